/*
 * Builds one immutable snapshot of an ad request from an AdRequestSource by copying each getter's
 * value into a final field. The zzm held in adConfig is rebuilt from the source's zzm field by
 * field, with two changes: zzh is set to the source's zzh OR isFlagForced(), and zzw is passed
 * through zzs.zza. A few fields fall back when the source has no value: adRequestData,
 * nativeOptions and requestId. matchesPattern can be called once construction is done; it checks
 * urlPattern against a regular expression read through zzba.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzcl;
import com.google.android.gms.ads.internal.client.zzcp;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.ads.internal.util.zzs;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;

public final class AdRequestConfig {
    /**
     * Rebuilt copy of the source's zzm rather than the source's own object. It differs in zzh,
     * which is OR-ed with isFlagForced(), and in zzw, which goes through zzs.zza.
     */
    public final zzm adConfig;
    /**
     * Null when neither the source nor the source's native options supply request data.
     */
    public final com.google.android.gms.ads.internal.client.zzfw adRequestData;
    public final AdManagerAdViewOptions adManagerOptions;
    public final PublisherAdViewOptions publisherOptions;
    public final zzcl videoOptions;

    public final String urlPattern;

    public final boolean testMode;
    public final Bundle extras;
    public final int adOrientation;
    public final RequestParams requestInfo;
    public final com.google.android.gms.ads.internal.client.zzx adLoaderOptions;
    public final ArrayList supportedFormats;
    public final Bundle customTargeting;
    public final zzr adSizeInfo;
    public final zzcp correlator;
    public final boolean manualImpressions;
    public final boolean nonPersonalized;
    public final boolean debugEnabled;
    public final JSONArray tags;
    public final ArrayList keywords;
    public final ClientInfo clientInfo;
    public final MediationConfig mediationConfig;
    /**
     * Null exactly when the source has no keywords list.
     */
    public final NativeOptions nativeOptions;
    /**
     * Either a new AtomicLong seeded from adConfig.zzA, when that is non-zero, or the AtomicLong
     * returned by source.getRequestId().
     */
    public final AtomicLong requestId;


    /**
     * Order matters here: adConfig is built before requestId, because the requestId choice reads
     * adConfig.zzA. extras is taken from the source's zzC directly, not from the rebuilt adConfig.
     */
    public AdRequestConfig(AdRequestSource source, byte[] arr) {

        this.adSizeInfo = source.getAdSizeInfo();
        this.urlPattern = source.getUrlPattern();
        this.correlator = source.getCorrelator();
        // Bundle 操作
        this.extras = source.getAdConfig().zzC;

        // AdConfig 生成
        this.adConfig = new zzm(
                source.getAdConfig().zza,               // zza
                source.getAdConfig().zzb,               // zzb
                source.getAdConfig().zzc,               // zzc
                source.getAdConfig().zzd,               // zzd
                source.getAdConfig().zze,               // zze
                source.getAdConfig().zzf,               // zzf
                source.getAdConfig().zzg,               // zzg

                source.getAdConfig().zzh || source.isFlagForced(), // zzh: OR 条件
                source.getAdConfig().zzi,               // zzi
                source.getAdConfig().zzj,               // zzj
                source.getAdConfig().zzk,               // zzk
                source.getAdConfig().zzl,               // zzl
                source.getAdConfig().zzm,               // zzm
                source.getAdConfig().zzn,               // zzn
                source.getAdConfig().zzo,               // zzo
                source.getAdConfig().zzp_2,             // zzp
                source.getAdConfig().zzq,               // zzq
                source.getAdConfig().zzr,               // zzr
                source.getAdConfig().zzs,               // zzs
                source.getAdConfig().zzt,               // zzt
                source.getAdConfig().zzu,               // zzu
                source.getAdConfig().zzv,               // zzv
                zzs.zza(source.getAdConfig().zzw),      // zzw
                source.getAdConfig().zzx,               // zzx
                source.getAdConfig().zzy,               // zzy
                source.getAdConfig().zzz,               // zzz
                source.getAdConfig().zzA,               // zzA
                source.getAdConfig().zzB                // zzB
        );

        // Request data has a two-step fallback. The source's own value comes first, then the
        // adRequestData of the source's native options, and null only when both are absent.
        if (source.getAdRequestData() != null) {
            this.adRequestData = source.getAdRequestData();
        } else {
            if (source.getNativeOptions() != null) {
                this.adRequestData = source.getNativeOptions().adRequestData;
            } else {
                this.adRequestData = null;
            }
        }

        this.keywords = source.getKeywords();
        this.supportedFormats = source.getSupportedFormats();

        // Keywords gate native options. With no keywords the field is null. With keywords but no
        // native options, a default NativeOptions is wrapped around a freshly built, unconfigured
        // NativeAdOptions.
        this.nativeOptions = source.getKeywords() == null ? null : source.getNativeOptions() == null ? new NativeOptions(new NativeAdOptions.Builder().build()) : source.getNativeOptions();

        this.adLoaderOptions = source.getAdLoaderOptions();

        this.adOrientation = source.getAdOrientation();

        this.adManagerOptions = source.getAdManagerOptions();

        this.publisherOptions = source.getPublisherOptions();

        this.videoOptions = source.getVideoOptions();

        this.clientInfo = source.getClientInfo();

        // A new RequestParams is created on each construction from the source's request settings,
        // with null as its second argument.
        this.requestInfo = new RequestParams(source.getRequestSettings(), null);

        this.testMode = source.isTestMode();

        this.manualImpressions = source.isManualImpressions();

        this.mediationConfig = source.getMediationConfig();

        this.debugEnabled = source.isDebugEnabled();

        this.customTargeting =source.getCustomTargeting();

        // zzA が設定されていればそれを初期値にする
        this.requestId = this.adConfig.zzA != 0 ? new AtomicLong(this.adConfig.zzA) : source.getRequestId();

        this.nonPersonalized = source.isNonPersonalized();

        this.tags=source.getTags();
    }
    /**
     * String.matches requires the whole urlPattern to match the expression fetched for
     * AdConfigKeys.adUnitPattern, not just a substring of it. The cast assumes that lookup returns
     * a String.
     */
    public final boolean matchesPattern() {
        return this.urlPattern.matches((String) zzba.zzc().d(AdConfigKeys.adUnitPattern));
    }

}
