/*
 * Declares the equalizer's binder interface along with its descriptor, effect numbers and switch
 * bits. Stub attaches itself under DESCRIPTOR, so queryLocalInterface on that binder returns the
 * object itself. asInterface builds no proxy, so a binder from another process yields null. The
 * switch bits combine: equalizer plus bass is 1|2 = 3.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The equalizer service's binder interface: one interface for MainActivity's calls and the
 * service's own calls ({@link IEqService} is the same interface under the service's name).
 * The service runs in the app's process, so {@link Stub#asInterface} gives the service's binder
 * object itself. Setters refuse the main thread: callers use a worker thread.
 */
public interface IEqualizerService extends IInterface {
    /**
     * Stub attaches under this key and asInterface looks it up; if the two differed, asInterface
     * would return null.
     */
    String DESCRIPTOR = "unnamed.IEqualizerService";

    /** Effect numbers of {@link #setParam}. */
    int EFFECT_BASS = 0;
    /**
     * EFFECT_BASS and EFFECT_VIRTUALIZER are the only effect numbers defined here for setParam.
     */
    int EFFECT_VIRTUALIZER = 1;

    /** Switch bits of {@link #setMode}. */
    int MODE_EQUALIZER = 1;
    /**
     * Each switch is its own bit, so they combine by OR: equalizer, bass and volume on give 1|2|8
     * = 11, and mode & MODE_BASS tests the bass switch.
     */
    int MODE_BASS = 2;
    int MODE_VIRTUALIZER = 4;
    int MODE_VOLUME = 8;

    // MainActivity's calls
    boolean isEqualizerOn() throws RemoteException;

    boolean isBassBoostOn() throws RemoteException;

    boolean isVirtualizerOn() throws RemoteException;

    boolean isVolumeBoostOn() throws RemoteException;

    String getTitle() throws RemoteException;

    String getArtist() throws RemoteException;

    /** Asks the music player to play. */
    void play() throws RemoteException;

    /** Bass boost strength 0..1000. */
    void setLevel(int level) throws RemoteException;

    /** Strength 0..1000 of effect {@link #EFFECT_BASS} or {@link #EFFECT_VIRTUALIZER}. */
    void setParam(int effect, int value) throws RemoteException;

    /** The switches as bits: 1 equalizer (the service's on/off), 2 bass, 4 virtualizer, 8 volume. */
    void setMode(int mode) throws RemoteException;

    /** Band level in millibels. */
    void updateBandLevel(int band, int level) throws RemoteException;

    /** Applies preset index of MenuSettings.items and selects it. */
    void selectPreset(int index) throws RemoteException;

    void setMarqueeOn(boolean on) throws RemoteException;

    boolean isMarqueeOn() throws RemoteException;

    /** Every band back to 0. */
    void resetAll() throws RemoteException;

    /** The ten-band setting changed: the effect follows it and takes the selected preset again. */
    void reloadEqualizer() throws RemoteException;

    // the service's own calls
    void setBandLevel(int band, int level) throws RemoteException;

    int getBandLevel(int band) throws RemoteException;

    void setBassStrength(int value) throws RemoteException;

    void setVirtualizerStrength(int value) throws RemoteException;

    void setForceEnabled(boolean force) throws RemoteException;

    boolean isEffectEnabled() throws RemoteException;

    boolean isPlaying() throws RemoteException;

    void toggleEffect() throws RemoteException;

    void showNotification(int bass, int virtualizer) throws RemoteException;

    void removeNotification() throws RemoteException;

    void refreshWidgets() throws RemoteException;

    /** The service side: a Binder carrying this interface. */
    abstract class Stub extends Binder implements IEqualizerService {
        public Stub() {
            // Registering under DESCRIPTOR is what lets queryLocalInterface in asInterface find
            // this object.
            attachInterface(this, DESCRIPTOR);
        }

        /** The service's object behind a binder of this process; null for any other binder. */
        public static IEqualizerService asInterface(IBinder binder) {
            // A null binder gives null rather than throwing.
            if (binder == null) {
                return null;
            }
            // queryLocalInterface returns the attached object only for a binder in this process;
            // for any other binder it gives null, and with no proxy the result is null.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // The instanceof check turns an object attached under the same descriptor but of
            // another type into null.
            return local instanceof IEqualizerService ? (IEqualizerService) local : null;
        }

        @Override
        public IBinder asBinder() {
            // The stub is its own binder.
            return this;
        }
    }
}
