/*
 * Implements a card-style panel that controls the music stream volume and a separate boost level,
 * and hides itself a few seconds after the last interaction. The layout is inflated on
 * construction, but nothing is wired up until setBoostHandle runs: it binds the child views, reads
 * the current stream volume and boost state, and then applies the listener's theme. Volume changes
 * go straight to AudioManager, while boost level and on/off changes are forwarded to the
 * BoostListener inside coroutines on the main dispatcher. A shared Handler and HideRunnable form
 * the auto-hide timer; every interaction cancels it, and most interactions post it again for
 * hideDelayMs.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.media.AudioManager
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.cardview.widget.CardView
import androidx.core.widget.CompoundButtonCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

class VolumeBoostView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Supplies the boost state, the theme and the side effects. The view reads isLoudSupported,
     * theme, isLoudEnabled, getLoudLevel and maxBoost when it sets itself up or refreshes. It
     * calls the setters and the on...Changed callbacks only after user input.
     */
    interface BoostListener {
        fun onLoudLevelChanged(context: Context, level: Int)
        fun onLoudEnabledChanged(context: Context, enabled: Boolean)
        val isLoudSupported: Boolean
        val theme: BoostTheme?
        fun isLoudEnabled(context: Context): Boolean
        fun setVolume(volume: Int)
        /**
         * Used as the boost seek bar's max and as the denominator for the boost percentage; 10000
         * is used in its place when there is no listener.
         */
        val maxBoost: Int
        fun getLoudLevel(context: Context): Int
        fun setLoudEnabled(enabled: Boolean)
    }

    private val TAG = "BoostView"
    /**
     * Milliseconds the panel stays visible after the last interaction before HideRunnable sets it
     * to GONE.
     */
    private val hideDelayMs = 3000
    private val activeAlpha = 0.7f
    private val inactiveAlpha = 0.7f

    private var volumeSeekBar: SeekBar? = null
    private var boostSeekBar: SeekBar? = null
    private var listener: BoostListener? = null
    private var rootCard: CardView? = null
    private var volumeIcon: ImageView? = null
    private var boostIcon: ImageView? = null

    private var volumeLabel: TextView? = null
    private var loudLabel: TextView? = null

    private var volumeValueText: TextView? = null
    private var boostValueText: TextView? = null
    private var loudCheckBox: AppCompatCheckBox? = null

    // Volume related fields
    private var audioManager: AudioManager? = null
    /**
     * Maximum index of STREAM_MUSIC as reported by AudioManager; it becomes the volume seek bar's
     * max.
     */
    private var maxVolume: Int = 0
    /**
     * Last volume set by showVolume or by a user drag. Changing the seek bar from code does not
     * update it, so it survives muting and is what the volume icon restores on unmute.
     */
    private var currentVolume: Int = 0
    private var hideRunnable: Runnable? = null
    /**
     * Runs HideRunnable on the looper of the thread that called setBoostHandle; both this field
     * and hideRunnable stay null until then, and every timer call checks for that.
     */
    private var handler: Handler? = null

    private var theme: BoostTheme? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_boost, this)
    }

    /**
     * Must be called before the panel is usable. The order matters: findViews needs the listener
     * to check isLoudSupported, initVolume needs the bound seek bars, and applyTheme runs last.
     * Because of that order, the theme-based icon tinting inside initVolume only takes effect on a
     * second call, once the theme field has been set.
     */
    fun setBoostHandle(l: BoostListener?) {
        this.listener = l
        findViews()
        initVolume()
        applyTheme()
    }

    private fun findViews() {
        rootCard = findViewById(R.id.cv_boost_root)

        volumeIcon = findViewById(R.id.iv_home_more_volume)
        volumeIcon?.setOnClickListener(this)

        volumeSeekBar = findViewById(R.id.seek_bar)
        volumeSeekBar?.setOnSeekBarChangeListener(volumeSeekListener)

        boostIcon = findViewById(R.id.img_home_more_loud)
        boostIcon?.setOnClickListener(this)

        boostSeekBar = findViewById(R.id.sb_home_more_loud)
        boostSeekBar?.setOnSeekBarChangeListener(boostSeekListener)

        volumeValueText = findViewById(R.id.tv_volume_value)
        boostValueText = findViewById(R.id.tv_boost_value)

        loudCheckBox = findViewById(R.id.cb_home_enable_loud)
        loudCheckBox?.setOnCheckedChangeListener(this)
        // 不支持增强时隐藏并禁用相关控件
        val listener = this.listener
        // When the listener reports no boost support, the checkbox is hidden and disabled and the
        // boost icon stops accepting clicks. The boost seek bar is still shown here; it is enabled
        // or disabled later by setBoostBarEnabled.
        if (listener != null && !listener.isLoudSupported) {
            loudCheckBox?.visibility = View.GONE
            loudCheckBox?.isEnabled = false
            boostIcon?.isEnabled = false
        }


        volumeLabel = findViewById(R.id.tv_home_more_volume)
        loudLabel = findViewById(R.id.tv_home_more_loud)

        val topFiller: View = findViewById(R.id.vi_top)
        val bottomFiller: View = findViewById(R.id.vi_bottom)
        // The top and bottom fillers sit outside the card. A touch on either one hides the panel
        // at once, cancels the pending hide, and returns true to consume the event.
        topFiller.setOnTouchListener { v, event ->
            this@VolumeBoostView.visibility = View.GONE
            if (handler != null && hideRunnable != null) {
                handler?.removeCallbacks(hideRunnable!!)
            }
            true
        }
        bottomFiller.setOnTouchListener { v, event ->
            this@VolumeBoostView.visibility = View.GONE
            if (handler != null && hideRunnable != null) {
                handler?.removeCallbacks(hideRunnable!!)
            }
            true
        }
    }

    private fun applyTheme() {
        // Does nothing without a listener. If the listener's theme is null, the theme field is
        // cleared and the existing colours are left in place.
        val listener = this.listener ?: return
        val t = listener.theme
        theme = t
        // Maps the unchecked state to the first colour and the checked state to the second colour
        // in the checkbox tint list below.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )
        if (t != null) {
            rootCard?.setCardBackgroundColor(t.cardColor)
            volumeSeekBar?.let {
                // The progress drawable must be a LayerDrawable, or this cast throws. Layer 0 is
                // tinted as the track and layer 1 as the filled progress.
                val ld = it.progressDrawable as LayerDrawable
                ld.getDrawable(1).setColorFilter(t.activeColor, PorterDuff.Mode.SRC)
                ld.getDrawable(0).setColorFilter(t.trackColor, PorterDuff.Mode.SRC)
                it.invalidate()
            }
            boostSeekBar?.let {
                val ld = it.progressDrawable as LayerDrawable
                // Uses the bar's current enabled state, so calling this after setBoostBarEnabled
                // keeps the inactive colour on a disabled boost bar.
                ld.getDrawable(1).setColorFilter(if(it.isEnabled) t.activeColor else t.inactiveColor, PorterDuff.Mode.SRC)
                ld.getDrawable(0).setColorFilter(t.trackColor, PorterDuff.Mode.SRC)
                it.invalidate()
            }

            val unchecked = t.inactiveColor
            val checked = t.activeColor
            loudCheckBox?.let {
                CompoundButtonCompat.setButtonTintList(it, ColorStateList(states, intArrayOf(unchecked, checked)))
            }
            val text = t.textColor
            volumeValueText?.setTextColor(text)
            boostValueText?.setTextColor(text)

            volumeLabel?.setTextColor(text)
            loudLabel?.setTextColor(text)


            volumeIcon?.let {
                // Re-tints whatever drawable the icon holds now, so it has to run after any
                // setImageResource call that swapped the icon.
                it.setImageDrawable(DrawableTints.tint(it.drawable, t.textColor))
            }
            boostIcon?.let {
                it.setImageDrawable(DrawableTints.tint(it.drawable, t.textColor))
            }

        }
    }

    /**
     * Refreshes the panel for a volume that changed elsewhere and pushes that value to
     * STREAM_MUSIC. Before setBoostHandle has run, only the icon changes. For example,
     * showVolume(0) shows the muted icon, writes 0 to the stream and moves the bar to 0, which
     * updates the value text through volumeSeekListener. Because that change is not from the user,
     * nothing is written to the stream a second time.
     */
    fun showVolume(volume: Int) {
        currentVolume = volume
        if (volume == 0) {
            volumeIcon?.setImageResource(R.drawable.home_more_volume_none)
        } else {
            volumeIcon?.setImageResource(R.drawable.home_more_volume)
        }

        if (audioManager != null) {
            visibility = View.VISIBLE
            setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0)
            volumeSeekBar?.progress = currentVolume

            // 更新音量增强控件以反映当前值
            val enabled = listener?.isLoudEnabled(context) ?: false
            // setChecked from code leaves isPressed false, so onCheckedChanged ignores this change
            // and calls nothing on the listener.
            loudCheckBox?.isChecked = enabled
            val level = listener?.getLoudLevel(context) ?: 0
            if (boostSeekBar != null) {
                boostSeekBar?.progress = level
                setBoostBarEnabled(enabled)
                boostValueText?.text = formatPercent(level, (listener?.maxBoost ?: 10000))
            }

            boostIcon?.setImageResource(if (enabled) R.drawable.home_more_boost else R.drawable.home_more_boost_none)
            // Called again because the icons were just replaced with untinted resources and the
            // boost bar colour may have changed.
            applyTheme()

            // Restarts the three-second countdown, so each refresh keeps the panel on screen a
            // little longer.
            if (handler != null && hideRunnable != null) {
                handler?.removeCallbacks(hideRunnable!!)
                handler?.postDelayed(hideRunnable!!, hideDelayMs.toLong())
            }
        }
    }

    /**
     * Enables or disables the boost bar and colours its progress layer to match: the theme's
     * active or inactive colour, or the library colour resources when no theme is set.
     */
    private fun setBoostBarEnabled(enabled: Boolean) {
        if (boostSeekBar != null) {
            val ld = boostSeekBar!!.progressDrawable as LayerDrawable
            val layer = ld.getDrawable(1)
            val t = theme
            if (t != null) {
                val color = if (enabled) t.activeColor else t.inactiveColor
                layer.setColorFilter(color, PorterDuff.Mode.SRC)
            } else {
                layer.setColorFilter(
                    resources.getColor(
                        if (enabled)
                            R.color.lib_floating_seek_bar_color
                        else
                            R.color.lib_seekbar_bg_disable_color
                    ), PorterDuff.Mode.SRC
                )
            }
            boostSeekBar!!.invalidate()
            boostSeekBar!!.isEnabled = enabled
        }
    }

    private val boostSeekListener: SeekBar.OnSeekBarChangeListener =
        object : SeekBar.OnSeekBarChangeListener {
            // The label follows every change, including changes from code. Only changes made by
            // dragging are passed to listener.setVolume, and that value is the boost progress, not
            // the stream volume.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                boostValueText?.text = formatPercent(
                    progress,
                    (listener?.maxBoost ?: 10000)
                )
                if (fromUser) {
                    val showProgress = seekBar.progress
                    // Launching on Dispatchers.Main from the UI thread queues the call to run
                    // after this callback instead of running it inline.
                    CoroutineScope(Dispatchers.Main).launch {
                        listener?.setVolume(showProgress)
                    }
                }
            }

            // Cancels the hide while the user drags the bar, so the panel cannot disappear under
            // the finger.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                if (handler != null && hideRunnable != null) {
                    handler?.removeCallbacks(hideRunnable!!)
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // On release, the final boost level is reported through onLoudLevelChanged and
                // setVolume, and then the hide timer is started again.
                CoroutineScope(Dispatchers.Main).launch {
                    val l = listener
                    if (l != null) {
                        val ctx = context
                        if (ctx != null) l.onLoudLevelChanged(ctx, seekBar.progress)
                        l.setVolume(seekBar.progress)
                    }
                    // Handler.postDelayed can be called from any thread; the runnable still runs
                    // on the handler's own looper.
                    withContext(Dispatchers.IO) {
                        if (handler != null && hideRunnable != null) {
                            handler?.removeCallbacks(hideRunnable!!)
                            handler?.postDelayed(hideRunnable!!, hideDelayMs.toLong())
                        }
                    }
                }
            }
        }

    @SuppressLint("DefaultLocale")
    private fun formatPercent(progress: Int, max: Int): String {
        // For example, progress 2500 with max 10000 gives 0.25 × 100, which shows as "25%". Float
        // division by a zero max does not throw: a NaN result converts to 0 and an infinite result
        // converts to Int.MAX_VALUE.
        try {
            return String.format(
                "%1\$d%%",
                ((progress * 1f / (max * 1f)) * 100).toInt()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return "0%"
        }
    }

    private fun initVolume() {
        // Reads the real stream state so the bar starts at the current system volume rather than
        // at zero.
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        maxVolume = audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        currentVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
        volumeSeekBar?.max = maxVolume
        volumeSeekBar?.progress = currentVolume
        volumeValueText?.text = VolumeFormatter.format(currentVolume)
        if (currentVolume == 0) {
            volumeIcon?.setImageResource(R.drawable.home_more_volume_none)
        } else {
            volumeIcon?.setImageResource(R.drawable.home_more_volume)
        }
        theme?.let { t ->
            volumeIcon?.let {
                it.setImageDrawable(DrawableTints.tint(it.drawable, t.textColor))
            }
        }

        // Initialize the boost controls from the listener's state if provided
        val lsn = this.listener
        val enabled = lsn?.isLoudEnabled(context) ?: false
        // Only unchecks the box. An enabled state is not pushed to the checkbox here; showVolume
        // sets it to the listener's value later.
        if (loudCheckBox!= null && !enabled) {
            loudCheckBox!!.isChecked = false
        }
        val level = lsn?.getLoudLevel(context) ?: 0
        if (boostSeekBar!= null) {
            // The max is set before the progress so that a saved level above the default max of
            // 100 is not cut down when it is applied.
            boostSeekBar!!.max = (lsn?.maxBoost ?: 10000)
            boostSeekBar!!.progress = level
            setBoostBarEnabled(enabled)
            boostValueText?.text = formatPercent(level, (lsn?.maxBoost ?: 10000))
        }
        boostIcon?.setImageResource(if (enabled) R.drawable.home_more_boost else R.drawable.home_more_boost_none)
        theme?.let { t ->
            boostIcon?.let {
                it.setImageDrawable(DrawableTints.tint(it.drawable, t.textColor))
            }
        }

        // A new Handler and HideRunnable are created on each setBoostHandle call.
        handler = Handler()
        hideRunnable = HideRunnable(this)
    }

    /**
     * Keeps only a weak reference, so a pending delayed post does not keep a detached panel in
     * memory. If the view has already been collected, the run does nothing.
     */
    private class HideRunnable(view: VolumeBoostView) : Runnable {
        private val viewRef: WeakReference<VolumeBoostView> = WeakReference(view)
        override fun run() {
            val view = viewRef.get()
            if (view != null) {
                view.visibility = View.GONE
                if (view.handler != null && view.hideRunnable != null) {
                    view.handler?.removeCallbacks(view.hideRunnable!!)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Passing null removes every pending callback and message on this handler, including any
        // queued hide.
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * Lets callers stop the auto-hide without hiding the panel. The next interaction starts the
     * timer again.
     */
    fun removeHideCallbacks() {
        if (handler != null && hideRunnable != null) {
            handler?.removeCallbacks(hideRunnable!!)
        }
    }

    private val volumeSeekListener: SeekBar.OnSeekBarChangeListener =
        object : SeekBar.OnSeekBarChangeListener {
            // While the user drags, every step writes straight to STREAM_MUSIC, so the volume
            // changes live instead of only on release.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                volumeValueText?.text = VolumeFormatter.format(progress)
                if (fromUser) {
                    currentVolume = progress
                    if (currentVolume == 0) {
                        volumeIcon?.setImageResource(R.drawable.home_more_volume_none)
                    } else {
                        volumeIcon?.setImageResource(R.drawable.home_more_volume)
                    }
                    if (theme != null) {
                        val newColor = theme!!.textColor
                        volumeIcon?.setImageDrawable(
                            DrawableTints.tint(
                                volumeIcon!!.drawable,
                                newColor
                            )
                        )
                    }
                    setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                if (handler != null && hideRunnable != null) {
                    handler?.removeCallbacks(hideRunnable!!)
                }
            }

            // Writes the final position again on release and then starts the hide countdown again.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (audioManager != null) {
                    currentVolume = seekBar.progress
                    setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0)
                }
                if (handler != null && hideRunnable != null) {
                    handler?.removeCallbacks(hideRunnable!!)
                    handler?.postDelayed(hideRunnable!!, hideDelayMs.toLong())
                }
            }
        }

    /**
     * AudioManager.setStreamVolume can throw SecurityException. The exception is logged and the
     * volume change is dropped, so the seek bar may no longer match the stream.
     */
    private fun setStreamVolume(stream: Int, volume: Int, flag: Int) {
        try {
            audioManager?.setStreamVolume(stream, volume, flag)
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    override fun onClick(view: View) {
        if (R.id.iv_home_more_volume == view.id) {
            // Works as a mute toggle. For example, with currentVolume 7 and the stream at 7, a
            // click writes 0 and moves the bar to 0, but currentVolume stays 7 because the bar was
            // moved from code. The next click sees a stream of 0 and restores 7. If currentVolume
            // is already 0, clicking while muted does nothing.
            if (audioManager != null && audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
                if (currentVolume != 0) {
                    volumeIcon?.setImageResource(R.drawable.home_more_volume)
                    setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0)
                    volumeSeekBar?.progress = currentVolume
                }
            } else {
                volumeIcon?.setImageResource(R.drawable.home_more_volume_none)
                setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
                volumeSeekBar?.progress = 0
            }
            theme?.let {
                val newColor = it.textColor
                volumeIcon?.let {img ->
                    img.setImageDrawable(DrawableTints.tint(img.drawable, newColor))
                }
            }
            if (handler != null && hideRunnable != null) {
                handler?.removeCallbacks(hideRunnable!!)
                handler?.postDelayed(hideRunnable!!, hideDelayMs.toLong())
            }
        } else if (R.id.img_home_more_loud == view.id) {
            if (loudCheckBox != null) {
                // performClick toggles the checkbox. Because the box is not in the pressed state
                // during performClick, onCheckedChanged skips its own handling, and this branch
                // updates the bar, the icon and the listener instead.
                loudCheckBox?.performClick()
                val enabled = loudCheckBox != null && loudCheckBox!!.isChecked
                setBoostBarEnabled(enabled)
                boostIcon?.setImageResource(if (enabled) R.drawable.home_more_boost else R.drawable.home_more_boost_none)
                theme?.let { t ->
                    boostIcon?.let {
                        it.setImageDrawable(DrawableTints.tint(it.drawable, t.textColor))
                    }
                }
                CoroutineScope(Dispatchers.Main).launch {
                    listener?.setLoudEnabled(enabled)
                    listener?.onLoudEnabledChanged(context, enabled)
                }
            }
            if (handler != null && hideRunnable != null) {
                handler?.removeCallbacks(hideRunnable!!)
                handler?.postDelayed(hideRunnable!!, hideDelayMs.toLong())
            }
        }
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, checked: Boolean) {
        Logger.i("buttonView.isPressed()=" + compoundButton.isPressed)
        // Only presses on the checkbox itself get through this check. Checked changes made from
        // code are ignored here, and changes made through the boost icon are handled in onClick.
        if (compoundButton.isPressed) {
            setBoostBarEnabled(checked)
            if (checked) {
                boostIcon?.setImageResource(R.drawable.home_more_boost)
                if (theme != null) {
                    val newColor = theme!!.textColor
                    boostIcon?.setImageDrawable(DrawableTints.tint(boostIcon!!.drawable, newColor))
                }
            } else {
                boostIcon?.setImageResource(R.drawable.home_more_boost_none)
                theme?.let { t ->
                    boostIcon?.let {
                        it.setImageDrawable(DrawableTints.tint(it.drawable, t.textColor))
                    }
                }
            }
            CoroutineScope(Dispatchers.Main).launch {
                listener?.setLoudEnabled(checked)
                listener?.onLoudEnabledChanged(context, checked)
            }
            if (handler != null && hideRunnable != null) {
                handler?.removeCallbacks(hideRunnable!!)
                handler?.postDelayed(hideRunnable!!, hideDelayMs.toLong())
            }
        }
    }

    companion object
}
