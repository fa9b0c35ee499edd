/*
 * Builds the app's side menu and keeps it in step with stored settings. onCreateView inflates the
 * layout, caches rows, switches and labels in nullable fields, wires the marquee, gift and row
 * clicks and calls applyTheme. onActivityCreated then loads the switch states from MenuSettings
 * and SettingsStore and attaches the switch and button listeners. A switch change writes
 * MenuSettings at once, queues the value into the "setting_preference" SharedPreferences on an IO
 * coroutine, and reports to the MenuCallback in controller on the main thread. The host pushes
 * state back in through onDrawerShown, reloadMenu, setVisualizerSwitch and applyMarqueeSettings,
 * and the resumed flag gates the promotion refresh posted in onResume.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.fenvaro.marquee.MarqueeSettings
import com.fenvaro.marquee.MarqueeSmallCircleView
import com.fenvaro.promotion.ads.helper.AdsHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every view field is nullable and filled in onCreateView; methods reach them through ?. so a call
 * made before the view exists does nothing to that view.
 */
class MainMenuFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): MainMenuFragment {
            return MainMenuFragment()
        }
    }

    var toolbarGiftText: TextView? = null

    var privacyButton: TextView? = null
    var privacyOptionsButton: TextView? = null

    var menuLayout: LinearLayout? = null

    var headLayout: RelativeLayout? = null
    var vibrateButton: TextView? = null


    var navIcon: ImageView? = null

    var visualizerSwitch: SwitchCompat? = null

    var showControlSwitch: SwitchCompat? = null

    /**
     * Its state comes from SettingsStore.isTenBandEnabled, not from preferences, and is read both
     * on the main thread and from an IO coroutine.
     */
    var changedTenSwitch: SwitchCompat? = null
    var visualizerButton: TextView? = null
    var bottomControlButton: TextView? = null
    var changedTenButton: TextView? = null
    /**
     * Opened in onCreateView from the attach context and reopened by saveVisualizerState; while it
     * is null the switch handlers change MenuSettings but write nothing.
     */
    var preferences: SharedPreferences? = null
    /**
     * Bound through MarqueeViewHelper in initMarquee, which runs on creation, on drawer show, on
     * reload and after the marquee settings screen.
     */
    var marqueeCircleView: MarqueeSmallCircleView? = null
    /**
     * Shows PromotionManager.giftCount(); updateBadge hides it when the count is zero or the gift
     * row is hidden.
     */
    var badgeText: TextView? = null
    var menuScrollView: NestedScrollView? = null

    var giftMenuLayout: RelativeLayout? = null


    /**
     * Attach context. It shadows Fragment's context property, so plain "context" here means this
     * field and getContext() means the fragment's. It is set in onAttach and cleared in
     * onDetach, so a view made again while the fragment stays attached still has it.
     */
    private var context: Context? = null


    /**
     * Null until setCallback; every use goes through ?. or a null check, so events before then are
     * dropped while settings are still saved.
     */
    var controller: MenuCallback? = null

    /** MainActivity's callback: the menu's entries and switches end there. */
    fun setCallback(callback: MenuCallback?) {
        controller = callback
    }

    var rootLayout: ConstraintLayout? = null

    var checkAppButton: TextView? = null

    var feedbackButton: TextView? = null

    var vibrateLayout: RelativeLayout? = null

    var visualizerLayout: RelativeLayout? = null

    var bottomControlLayout: RelativeLayout? = null

    var changedTenLayout: RelativeLayout? = null

    var marqueeLayout: RelativeLayout? = null

    var proButton: TextView? = null


    var vibrateSwitch: SwitchCompat? = null

    var rateButton: TextView? = null

    var marqueeButton: TextView? = null

    /**
     * Its visibility tracks promotionPlayLayout in updateSidebarPromotion, and its click goes to
     * promotionIcon, which in turn clicks promotionPlayLayout.
     */
    var giftButton: RelativeLayout? = null

    var promotionIcon: View? = null
    var promotionPlayLayout: View? = null

    var promotionPlayIcon: ImageView? = null

    var promotionAppInfo: TextView? = null
    var adIcon: ImageView? = null
    /**
     * True between onResume and onPause; refreshPromotion checks it when it runs, so a posted
     * refresh that runs after a pause does nothing.
     */
    var resumed = false


    /**
     * Main-looper handler; onResume posts refreshRunnable here, so the promotion update runs on a
     * later turn of the main loop instead of inside onResume.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val refreshRunnable = Runnable { refreshPromotion() }


    /**
     * Later uses of the context field, such as saveVisualizerState and the privacy click, receive
     * null after this.
     */
    override fun onDetach() {
        super.onDetach()
        context = null
    }


    /**
     * The attach context is cast with as Activity?, so a null context passes through. When
     * promotionPlayLayout is null the else branch runs and the gift button is shown.
     */
    fun updateSidebarPromotion() {
        PromotionManager.showSidebarPromotion(context as Activity?, promotionPlayLayout, promotionPlayIcon, promotionAppInfo)
        val playLayout = promotionPlayLayout
        // The gift entry follows the visibility of the promotion layout
        if (playLayout != null && playLayout.visibility == View.GONE) {
            giftButton?.visibility = View.GONE
        } else {
            giftButton?.visibility = View.VISIBLE
        }
    }


    /**
     * Does nothing when the switch or the fragment context is missing at call time. The flag is
     * read on an IO coroutine in a fresh CoroutineScope, not tied to the fragment's lifecycle, and
     * applied to the switch on the main thread.
     */
    fun refreshTenBandSwitch() {
        if (changedTenSwitch != null && getContext() != null) {
            CoroutineScope(Dispatchers.IO).launch {
                // getContext() is read again here on the IO thread, after the check above.
                val enabled = SettingsStore.isTenBandEnabled(getContext())
                withContext(Dispatchers.Main) {
                    changedTenSwitch?.isChecked = enabled
                }
            }
        }
    }


    /**
     * Recolours the menu from MenuSettings.currentTheme: iconStyle() 0 picks black icons and text,
     * any other value white ones. Switch backgrounds, panel colours, start drawables and ripples
     * are set in turn, and a view not yet found is skipped by ?.. A NullPointerException stops the
     * rest of the pass and is only printed, so views after the failing step keep their old look.
     */
    fun applyTheme() {
        try {
            val theme = MenuSettings.currentTheme
            vibrateSwitch?.setBackgroundResource(theme.switchBackground())
            visualizerSwitch?.setBackgroundResource(theme.switchBackground())
            showControlSwitch?.setBackgroundResource(theme.switchBackground())
            changedTenSwitch?.setBackgroundResource(theme.switchBackground())

            menuLayout?.setBackgroundColor(theme.backgroundColor())
            menuScrollView?.setBackgroundColor(theme.backgroundColor())
            rootLayout?.setBackgroundColor(theme.backgroundColor())

            headLayout?.setBackgroundColor(theme.headColor())

            navIcon?.setImageResource(
                if (theme.iconStyle() == 0) R.drawable.icon_menu_black else R.drawable.icon_menu_white
            )

            // Example: iconStyle() 0 gives "#000000", black text; 1 or 2 gives "#FFFFFF", white
            // text.
            val textColor =
                Color.parseColor(if (theme.iconStyle() == 0) "#000000" else "#FFFFFF")
            vibrateButton?.setTextColor(textColor)
            visualizerButton?.setTextColor(textColor)
            bottomControlButton?.setTextColor(textColor)
            changedTenButton?.setTextColor(textColor)
            marqueeButton?.setTextColor(textColor)
            rateButton?.setTextColor(textColor)
            privacyButton?.setTextColor(textColor)
            proButton?.setTextColor(textColor)
            privacyOptionsButton?.setTextColor(textColor)
            checkAppButton?.setTextColor(textColor)
            feedbackButton?.setTextColor(textColor)
            toolbarGiftText?.setTextColor(textColor)
            promotionAppInfo?.setTextColor(textColor)
            adIcon?.setImageResource(
                if (theme.iconStyle() == 0) R.drawable.ad_black else R.drawable.ad_white
            )

            // Each row's start-side icon uses the same black or white choice; resources needs the
            // fragment attached, and only NullPointerException is caught below.
            vibrateButton?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawable(if (theme.iconStyle() == 0) R.drawable.icon_menu_black01 else R.drawable.icon_menu_white01),
                null,
                null,
                null
            )
            visualizerButton?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawable(if (theme.iconStyle() == 0) R.drawable.icon_menu_black06 else R.drawable.icon_menu_white06),
                null,
                null,
                null
            )
            bottomControlButton?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawable(if (theme.iconStyle() == 0) R.drawable.icon_menu_black07 else R.drawable.icon_menu_white07),
                null,
                null,
                null
            )
            changedTenButton?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawable(if (theme.iconStyle() == 0) R.drawable.icon_10eq_black11 else R.drawable.icon_10eq_white11),
                null,
                null,
                null
            )

            toolbarGiftText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawable(if (theme.iconStyle() == 0) R.drawable.icon_menu_black10 else R.drawable.icon_menu_white10),
                null,
                null,
                null
            )
            rateButton?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawable(if (theme.iconStyle() == 0) R.drawable.icon_menu_black03 else R.drawable.icon_menu_white03),
                null,
                null,
                null
            )
            privacyButton?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawable(if (theme.iconStyle() == 0) R.drawable.icon_menu_black08 else R.drawable.icon_menu_white08),
                null,
                null,
                null
            )

            privacyOptionsButton?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawable(
                    if (theme.iconStyle() == 0) R.drawable.ic_sidebar_privacy_list_black else R.drawable.ic_sidebar_privacy_list_white
                ), null, null, null
            )

            checkAppButton?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawable(if (theme.iconStyle() == 0) R.drawable.icon_menu_black12 else R.drawable.icon_menu_white12),
                null,
                null,
                null
            )
            feedbackButton?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawable(
                    if (theme.iconStyle() == 0) R.drawable.ic_sidebar_feedback_black else R.drawable.ic_sidebar_feedback_white
                ), null, null, null
            )
            marqueeButton?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawable(if (theme.iconStyle() == 0) R.drawable.icon_menu_black09 else R.drawable.icon_menu_white09),
                null,
                null,
                null
            )

            // Ripple feedback uses the theme's accent colour; privacyOptionsButton,
            // toolbarGiftText and the switches get no ripple here.
            val rippleColor = theme.accentColor()
            vibrateLayout?.setBackground(RippleDrawables.create(rippleColor))
            visualizerLayout?.setBackground(RippleDrawables.create(rippleColor))
            bottomControlLayout?.setBackground(RippleDrawables.create(rippleColor))
            changedTenLayout?.setBackground(RippleDrawables.create(rippleColor))
            marqueeLayout?.setBackground(RippleDrawables.create(rippleColor))
            rateButton?.setBackground(RippleDrawables.create(rippleColor))
            proButton?.setBackground(RippleDrawables.create(rippleColor))
            privacyButton?.setBackground(RippleDrawables.create(rippleColor))
            giftMenuLayout?.setBackground(RippleDrawables.create(rippleColor))

            feedbackButton?.setBackground(RippleDrawables.create(rippleColor))
            checkAppButton?.setBackground(RippleDrawables.create(rippleColor))
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }


    /**
     * Runs just before controller.openMarqueeSettings in the marquee row's click and needs
     * getContext() for the off colour, otherwise it does nothing.
     */
    private fun applyMarqueeColors() {
        val context = getContext()
        if (context != null) {
            val theme = MenuSettings.currentTheme

            var textColor = Color.WHITE
            if (theme.iconStyle() == 0) textColor = Color.BLACK
            // The text is black when iconStyle() is 0 and white otherwise, and darkTheme is the
            // opposite test. %08X prints the 32 bits as eight hex digits, alpha first: an accent
            // of 0xFF2196F3 becomes "#FF2196F3", and a negative Int is printed as its unsigned
            // bits.
            MessageBuilder.builder().accentColor(theme.accentColor()).toolbarColor(theme.headColor()).showToolbar(true)
                .statusBarColor(theme.headColor()).accentColorHex(String.format("#%08X", theme.accentColor()))
                .seekBarOffColor(
                    ContextCompat.getColor(
                        context,
                        ColorResources.marquee_seek_bar_color_off
                    )
                )
                .seekBarBackgroundColor(Color.BLACK).switchOffColor(
                    ContextCompat.getColor(
                        context, ColorResources.marquee_seek_bar_color_off
                    )
                ).seekBarOnColor(theme.accentColor()).switchOnColor(theme.accentColor()).darkTheme(theme.iconStyle() != 0)
                .backgroundColor(theme.backgroundColor()).titleTextColor(textColor).textColor(textColor)
                .panelColor(theme.panelColor()).panelTextColor(theme.panelTextColor()).cardColor(theme.cardColor())
                .cardTextColor(theme.cardTextColor()).showAd(false).build()
        }
    }


    /**
     * Stores the attach context before any view exists, so onCreateView can open preferences from
     * it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false: the fragment manager adds the returned view to container itself.
        val view: View = inflater.inflate(R.layout.main_menu, container, false)
        // Null when the context field is unset; the switch handlers then write nothing.
        preferences = context?.getSharedPreferences("setting_preference", Context.MODE_PRIVATE)

        menuLayout = view.findViewById(R.id.ll_Layout)

        menuScrollView = view.findViewById(R.id.sv_menu)
        rootLayout = view.findViewById(R.id.cl_menu_root)
        headLayout = view.findViewById(R.id.rl_head)

        navIcon = view.findViewById(R.id.navIcon)


        vibrateSwitch = view.findViewById(R.id.isVibrate)
        visualizerSwitch = view.findViewById(R.id.isVisualizer)
        showControlSwitch = view.findViewById(R.id.isShowControl)
        changedTenSwitch = view.findViewById(R.id.isChangedTen)
        vibrateButton = view.findViewById(R.id.vibrateBtn)
        visualizerButton = view.findViewById(R.id.visualizerBtn)
        bottomControlButton = view.findViewById(R.id.bottomControlBtn)
        changedTenButton = view.findViewById(R.id.changedTenBtn)
        proButton = view.findViewById(R.id.proBtn)

        rateButton = view.findViewById(R.id.rateBtn)
        toolbarGiftText = view.findViewById(R.id.tv_toolbar_gift)
        privacyButton = view.findViewById(R.id.privacyBtn)
        privacyOptionsButton = view.findViewById(R.id.privacyOptionsBtn)
        checkAppButton = view.findViewById(R.id.checkAppBtn)
        feedbackButton = view.findViewById(R.id.feedbackBtn)

        giftButton = view.findViewById(R.id.giftBtn)
        badgeText = view.findViewById(R.id.menu_tv_badge)
        // The nullable type lets a layout without rl_menu_gift leave the field null and skip the
        // listener.
        giftMenuLayout = view.findViewById<RelativeLayout?>(R.id.rl_menu_gift)?.apply {
            setOnClickListener { onGiftMenuClick(it) }
        }

        marqueeButton = view.findViewById(R.id.marqueeBtn)
        marqueeCircleView = view.findViewById(R.id.smallCircleView)

        // The circle is bound here with the attach context; later rebinds come from onDrawerShown,
        // reloadMenu and applyMarqueeSettings.
        initMarquee(context)



        promotionIcon = view.findViewById(R.id.promotion_icon)
        promotionIcon?.visibility = View.VISIBLE
        promotionPlayLayout = view.findViewById(R.id.promotion_play_icon_layout)
        // The promotion icon's click is the side promotion's: the promoted app's store page.
        promotionIcon?.setOnClickListener { promotionPlayLayout?.performClick() }
        promotionPlayIcon = view.findViewById(R.id.promotion_play_icon_layout_icon)
        adIcon = view.findViewById(R.id.adIcon)


        // 30 dp in pixels: at density 2.0 this is 60 px, and toInt truncates, so 2.625 gives 78.
        promotionPlayIcon?.layoutParams?.width = (30 * MenuSettings.density).toInt()
        promotionPlayIcon?.layoutParams?.height = (30 * MenuSettings.density).toInt()
        // The as cast below needs promotionAppInfo to be found and to sit in a RelativeLayout,
        // otherwise it throws; its start margin is 15 dp, for example 45 px at density 3.0.
        promotionAppInfo = view.findViewById(R.id.promotion_play_icon_layout_app_info)
        (promotionAppInfo?.layoutParams as RelativeLayout.LayoutParams).setMargins(
            (15 * MenuSettings.density).toInt(), 0, 0, 0
        )
        // The white colour is replaced when applyTheme runs at the end of onCreateView.
        promotionAppInfo?.textSize = 16f
        promotionAppInfo?.setTextColor(Color.WHITE)


        vibrateLayout = view.findViewById(R.id.vibrateLayout)

        visualizerLayout = view.findViewById(R.id.visualizerLayout)

        bottomControlLayout = view.findViewById(R.id.bottomControlLayout)

        changedTenLayout = view.findViewById(R.id.changedTenLayout)

        marqueeLayout = view.findViewById(R.id.marqueeLayout)

        // Repeat clicks are ignored; the colours are prepared even when no controller is set.
        marqueeLayout?.setOnClickListener(object : SafeClickListener() {
            override fun onRepeatClick() {}
            override fun onSafeClick() {
                applyMarqueeColors()

                if (controller == null) return
                controller?.openMarqueeSettings()
            }
        })

        // A tap on a row flips its switch, which runs that switch's change handler once
        // onActivityCreated has attached it; before that the flip only changes the switch.
        vibrateLayout?.setOnClickListener { onVibrateClick(it) }
        visualizerLayout?.setOnClickListener { onVisualizerClick(it) }
        bottomControlLayout?.setOnClickListener { onBottomControlClick(it) }

        // The ten band option is hidden before Android 10
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) changedTenLayout?.visibility =
            View.GONE
        // The listener is set even when the row is hidden, but a GONE view gets no taps.
        changedTenLayout?.setOnClickListener { onChangedTenClick(it) }


        // Runs last so that every field above has been looked up before recolouring.
        applyTheme()

        return view
    }

    // Pads the menu so it stays clear of the system bars
    private fun applyInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Top padding is set to 0 while left, right and bottom follow the bars; the insets are
        // returned as they came, so children still see them.
        v.setPadding(bars.left, 0, bars.right, bars.bottom)
        return insets
    }

    private fun refreshPromotion() {
        if (resumed) {
            updateSidebarPromotion()
        }
    }

    /**
     * Callers pass the attach context, getContext() or an Activity; a null is passed on unchanged.
     */
    fun initMarquee(context: Context?) {
        MarqueeViewHelper.bindCircleView(context, marqueeCircleView, true)
    }


    fun updatePrivacyOptionsVisibility() {

        // Returns without touching the button when not attached to an activity; otherwise the
        // entry shows only when AdsHelper reports the privacy options form is required.
        val activity = activity ?: return
        val application = activity.application ?: return
        privacyOptionsButton?.visibility =
            if (AdsHelper.getInstance(application).isPrivacyOptionsRequired()) View.VISIBLE else View.GONE
    }


    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true


        // If onPause comes before this runs, the refresh sees resumed false and skips.
        handler.post(refreshRunnable)


        updatePrivacyOptionsVisibility()
    }

    /**
     * Example: gift enabled, not hidden and count 3 shows the row and a badge "3"; count 0 shows
     * the row and hides the badge; gift disabled hides both. The text is set even when hidden.
     */
    fun updateBadge() {
        val giftEnabled = GiftConfig.isEnabled(context)
        val giftShown = giftEnabled && !PromotionManager.isGiftHidden()
        badgeText?.text = PromotionManager.giftCount().toString()
        badgeText?.visibility =
            if (giftShown && PromotionManager.giftCount() > 0) View.VISIBLE else View.GONE
        giftMenuLayout?.visibility = if (giftShown) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        checkAppButton?.visibility = View.VISIBLE

        // Only the scroll view gets the bar padding; the root and head keep theirs.
        menuScrollView?.let { ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets -> applyInsets(v, insets) } }
    }

    /**
     * Switch states are set before their listeners are attached, so loading them runs no handler
     * and saves nothing.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        vibrateSwitch?.isChecked = MenuSettings.vibrationEnabled


        // Posted, so it runs after this method has attached the visualizer listener; if the stored
        // value differs from the switch, onVisualizerChanged then saves it and calls the
        // controller.
        visualizerSwitch?.post { restoreVisualizerState() }


        showControlSwitch?.isChecked = MenuSettings.showControls


        // Read on the main thread here, while refreshTenBandSwitch reads the same setting on an IO
        // thread.
        changedTenSwitch?.isChecked = SettingsStore.isTenBandEnabled(getContext())


        vibrateSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            onVibrationChanged(buttonView, isChecked)
        }

        visualizerSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            onVisualizerChanged(buttonView, isChecked)
        }

        showControlSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            onShowControlChanged(buttonView, isChecked)
        }


        proButton?.setOnClickListener { onProClick(it) }
        rateButton?.setOnClickListener { onRateClick(it) }


        // Passes the attach-context field, which is null once detached.
        privacyButton?.setOnClickListener(object : SafeClickListener() {
            override fun onRepeatClick() {}
            override fun onSafeClick() {
                MenuActions.openPrivacyPolicy(context)
            }
        })

        // The activity is looked up on each click, so a click after detach does nothing.
        privacyOptionsButton?.setOnClickListener(object : SafeClickListener() {
            override fun onRepeatClick() {}
            override fun onSafeClick() {
                val activity = activity ?: return
                AdsHelper.getInstance(activity.application).showPrivacyOptionsForm(activity)
            }
        })

        checkAppButton?.setOnClickListener(object : SafeClickListener() {
            override fun onRepeatClick() {}
            override fun onSafeClick() {
                if (getActivity() != null) {
                    PromotionManager.openCheckApp(getActivity())
                }
            }
        })
        feedbackButton?.setOnClickListener(object : SafeClickListener() {
            override fun onRepeatClick() {}
            override fun onSafeClick() {

                MenuActions.openFeedback(activity)
            }
        })


        // The gift button's click goes through promotionIcon to promotionPlayLayout, so all three
        // act as one click.
        giftButton?.setOnClickListener { onGiftClick(it) }
    }


    /** Called each time the drawer has opened: badge, promotion, privacy options, colours, marquee dot. */
    fun onDrawerShown() {
        initMarquee(getContext())
        updateBadge()
        updateSidebarPromotion()
        updatePrivacyOptionsVisibility()
        // Running after updateSidebarPromotion, applyTheme sets the theme's text colour on
        // promotionAppInfo last.
        applyTheme()
        refreshTenBandSwitch()
    }

    /** The reload broadcast: stored theme's colours, stored switch states, marquee dot and gift row again. */
    fun reloadMenu() {
        // The theme is loaded first so that applyTheme uses it. The switch writes below run with
        // listeners attached: a changed value is saved again, show-controls triggers
        // onRefreshContent and the visualizer is reported to the controller.
        getContext()?.let { AppConfig.loadTheme(it) }
        applyTheme()
        vibrateSwitch?.isChecked = MenuSettings.vibrationEnabled
        showControlSwitch?.isChecked = MenuSettings.showControls
        restoreVisualizerState()
        initMarquee(getContext())
        updateBadge()
    }

    /** Menu colours follow the current theme. */
    fun updateMenu() {
        applyTheme()
    }

    /**
     * The activity's verdict on the visualizer (after its permission check): shown and stored,
     * without telling the controller again, so activity and menu never call each other in a loop.
     */
    fun setVisualizerSwitch(enabled: Boolean) {
        MenuSettings.visualizerEnabled = enabled
        visualizerSwitch?.let { switch ->
            if (switch.isChecked != enabled) {
                // The listener is removed around the write so onVisualizerChanged does not run,
                // then the same handler as in onActivityCreated is put back.
                switch.setOnCheckedChangeListener(null)
                switch.isChecked = enabled
                // Next the flag is put with apply() from the calling thread, opening the file when
                // preferences is null; nothing is saved if no context is available.
                switch.setOnCheckedChangeListener { buttonView, isChecked -> onVisualizerChanged(buttonView, isChecked) }
            }
        }
        (preferences ?: getContext()?.getSharedPreferences("setting_preference", Context.MODE_PRIVATE))
            ?.edit()?.putBoolean("is_visualizer", enabled)?.apply()
    }

    /** After the marquee settings screen: the dot's colour and the stored speed for the content. */
    fun applyMarqueeSettings(activity: Activity) {
        initMarquee(activity)
        // The speed is read with the given activity and dropped when no controller is set.
        controller?.onMarqueeValue(MarqueeSettings.getSpeed(activity))
    }

    /** The gift row and badge after the gift state changed. */
    fun updateGiftIcon() {
        updateBadge()
    }

    /**
     * MenuSettings changes at once, and the preference write and switch update follow on an IO
     * coroutine. Setting the switch with its listener attached runs onVisualizerChanged when the
     * value differs, which saves again and calls controller.onVisualizerSwitch. The try covers
     * only the launch; an exception inside the coroutine is not caught by it.
     */
    fun saveVisualizerState(enabled: Boolean) {
        try {
            MenuSettings.visualizerEnabled = enabled


            CoroutineScope(Dispatchers.IO).launch {
                // Reloaded from the attach context. After onDetach that context is null, so
                // preferences becomes null and nothing is written.
                preferences = context?.getSharedPreferences("setting_preference", Context.MODE_PRIVATE)
                val editor = preferences?.edit()
                editor?.putBoolean("is_visualizer", MenuSettings.visualizerEnabled)
                editor?.apply()
                withContext(Dispatchers.Main) { visualizerSwitch?.isChecked = MenuSettings.visualizerEnabled }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }


    private fun restoreVisualizerState() {
        // The listener stays attached, so a change runs onVisualizerChanged.
        visualizerSwitch?.isChecked = MenuSettings.visualizerEnabled
    }


    /**
     * MenuSettings changes at once; the captured isChecked is written on the IO thread.
     */
    private fun onVibrationChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        MenuSettings.vibrationEnabled = isChecked


        CoroutineScope(Dispatchers.IO).launch {
            val editor = preferences?.edit()
            editor?.putBoolean("is_vibration", isChecked)
            editor?.apply()
        }
    }


    /**
     * The IO step saves MenuSettings.visualizerEnabled as it is when the coroutine runs, not
     * isChecked; the controller hears isChecked on the main thread after the edit is queued.
     */
    private fun onVisualizerChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        MenuSettings.visualizerEnabled = isChecked


        CoroutineScope(Dispatchers.IO).launch {
            val editor = preferences?.edit()
            editor?.putBoolean("is_visualizer", MenuSettings.visualizerEnabled)
            editor?.apply()


            withContext(Dispatchers.Main) {
                controller?.onVisualizerSwitch(isChecked)
            }
        }
    }


    /**
     * The content refresh waits until the preference edit has been queued.
     */
    private fun onShowControlChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        MenuSettings.showControls = isChecked


        CoroutineScope(Dispatchers.IO).launch {
            val editor = preferences?.edit()
            editor?.putBoolean("is_showcontrol", isChecked)
            editor?.apply()


            withContext(Dispatchers.Main) {
                controller?.onRefreshContent()
            }
        }
    }


    private fun onProClick(v: View) {
        if (activity != null) {
            MenuActions.openPro(activity)
        }
    }


    private fun onRateClick(v: View) {
        try {
            if (activity != null) {
                // Any exception from PromotionManager.rate is printed and dropped.
                PromotionManager.rate(activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun onGiftClick(v: View) {
        try {
            promotionIcon?.performClick()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun onGiftMenuClick(v: View) {
        // Does nothing without a controller.
        controller?.openGift()
    }


    private fun onVibrateClick(v: View) {
        // The flip runs onVibrationChanged through the switch's listener.
        vibrateSwitch?.apply { isChecked = this.isChecked.not() }
    }


    /**
     * With permission the switch toggles. Without it, or without a context, an on switch is turned
     * off, so its listener saves false and tells the controller; an off switch is left untouched.
     */
    private fun onVisualizerClick(v: View) {
        val ctx = getContext()
        if (ctx != null && MenuSettings.hasRecordPermission(ctx)) {
            visualizerSwitch?.apply { isChecked = this.isChecked.not() }
        } else {
            if (visualizerSwitch?.isChecked == true) {
                visualizerSwitch?.isChecked = false
            } else {
                // MainActivity asks for RECORD_AUDIO and turns the switch on once granted.
                controller?.onVisualizerSwitch(true)
            }
        }
    }


    private fun onBottomControlClick(v: View) {
        showControlSwitch?.apply { isChecked = this.isChecked.not() }
    }


    private fun onChangedTenClick(v: View) {

        // The setting is stored first, as the inverse of the switch's current state, and the
        // controller is notified after; the switch is not toggled here but re-read below.
        val context = getContext()
        // Example: a switch showing on stores false. Without a context nothing is stored, but the
        // refresh and the controller call below still run.
        if (context != null) {
            changedTenSwitch?.let { TenBandEqSetting.setEnabled(context, !it.isChecked) }
        }
        // The stored value is re-read into the switch; the content rebuilds its bands.
        refreshTenBandSwitch()
        // Called at once, so the equalizer may rebuild before the switch shows the re-read value.
        controller?.onRefreshEqualizer()

    }

}
