/*
 * Shows a small dialog-style screen that asks the user to allow notifications and plays a looping
 * animation of a slider and switch. onCreate runs in a set order: it prepares the window, inflates
 * the binding, reads the request code from the intent, loads the tinted "on" icon, wires the
 * buttons and checkbox, and starts the slider animation once layout is done. Allow hands the
 * request to NotificationPermissionHelper and closes the screen; deny only closes it.
 * onAttachedToWindow places the window near the top, centred horizontally and narrower than the
 * screen. start2 launches the screen from an Activity or a Fragment.
 */
package com.fenvaro.notification.permission.activity

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import unnamed.ActivityNotificationPermissionDialogBinding
import unnamed.DrawableTintUtils
import unnamed.NotificationPermissionHelper

class NotificationPermissionDialogActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNotificationPermissionDialogBinding
    private var iconDrawable: Drawable? = null
    /**
     * This is the fallback when the intent has no "requestCode" extra; start2 adds no such extra,
     * so launches through it use this value.
     */
    private var requestCode = 61024
    /**
     * Animated values run from 0 to 40 and are added as pixels to the slider's x position.
     */
    var animator: ValueAnimator = ValueAnimator.ofFloat(0f, 40f)
    /**
     * The last value applied; -1 lies outside the animator's range, so the first frame always gets
     * through.
     */
    private var lastOffset: Float = -1f

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features have to be requested before the content view is set, which happens
        // further down.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        setupWindow()
        binding = ActivityNotificationPermissionDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This must run before setupClickListeners so that allowPermission passes the code taken
        // from the intent.
        readRequestCode()
        loadIcon()
        setupClickListeners()
        setupSlideAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Stops the endless repeat so the update listener no longer moves views of the
            // destroyed screen.
            animator.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun setupWindow() {
        NotificationPermissionHelper.initWindow(this)
        setFinishOnTouchOutside(true)
    }

    private fun loadIcon() {
        // If this returns null, showOpenIcon falls back to the untinted resource.
        iconDrawable = ResourcesCompat.getDrawable(resources, R.drawable.pop_up_allowed_open1, null)
        iconDrawable?.let {
            iconDrawable =
                DrawableTintUtils.tint(applicationContext, it, R.color.colorAccent)
        }
        showCloseIcon()
    }

    private fun showCloseIcon() {
        binding.ivSwitch.setImageResource(R.drawable.pop_up_allowed_close1)
        // The tag records the shown image as a String id; updateSlider compares against it so the
        // same image is not set again on every frame.
        binding.ivSwitch.tag = R.drawable.pop_up_allowed_close1.toString()
    }

    private fun showOpenIcon() {
        iconDrawable?.let {
            binding.ivSwitch.setImageDrawable(it)
        } ?: let {
            binding.ivSwitch.setImageResource(R.drawable.pop_up_allowed_open1)
        }
        binding.ivSwitch.tag = R.drawable.pop_up_allowed_open1.toString()
    }

    private fun setupClickListeners() {
        // The stored choice is shown again before the listener starts saving changes.
        binding.checkBox.isChecked = NotificationPermissionHelper.getCheckedState(this)
        binding.tvAllow.setOnClickListener { handleClick(it) }
        binding.tvNoAllow.setOnClickListener { handleClick(it) }
        binding.checkBox.setOnCheckedChangeListener { button, isChecked ->
            handleCheckedChange(button, isChecked)
        }
    }

    private fun handleClick(view: View) {
        // Any other view id is ignored.
        if (view.id == R.id.tvAllow) {
            allowPermission()
        } else if (view.id == R.id.tvNoAllow) {
            denyPermission()
        }
    }

    private fun handleCheckedChange(button: CompoundButton, isChecked: Boolean) {
        NotificationPermissionHelper.saveCheckedState(this, isChecked)
    }


    private fun allowPermission() {
        // The screen closes right after the request is handed off.
        NotificationPermissionHelper.requestNotificationPermission(this, this, requestCode)
        finish()
    }

    private fun readRequestCode() {
        requestCode = intent.getIntExtra("requestCode", 61024)
    }


    private fun denyPermission() {
        finish()
    }


    private fun setupSlideAnimation() {
        binding.ivSlider.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener is removed first so later layout passes don't add more update
                // listeners or start the animator again.
                binding.ivSlider.viewTreeObserver.removeOnGlobalLayoutListener(this)
                animator.duration = 1200
                // The slider's position is captured once after layout, so each frame sets it to
                // that base plus the animated value instead of adding to it.
                val offset = binding.ivSlider.x
                // With an endless repeat and the default restart mode, the value jumps from 40
                // back to 0 at the start of each cycle, taking the slider back with it.
                animator.repeatCount = ValueAnimator.INFINITE
                animator.addUpdateListener {
                    onSlideUpdate(offset, it)
                }
                animator.start()
            }

        })
    }


    private fun onSlideUpdate(
        offset: Float,
        it: ValueAnimator
    ) {
        forwardAnimationUpdate(it, offset)
    }

    private fun forwardAnimationUpdate(it: ValueAnimator, startX: Float) {
        updateSlider(it, startX)
    }

    // Moves the slider and swaps the icon near both ends of the animation.
    private fun updateSlider(
        it: ValueAnimator,
        startX: Float
    ) {
        val valueX = it.animatedValue as Float
        // Frames that bring the same value are skipped.
        if (lastOffset == valueX) {
            return
        }
        lastOffset = valueX
        binding.ivSlider.x = startX + valueX
        // At a value of 35 the "on" icon is shown, and at 0.5 the "off" icon. Between 1 and 30 the
        // icon is left as it is, so it changes only once near each end of the cycle.
        if (valueX > 30f && binding.ivSwitch.tag != R.drawable.pop_up_allowed_open1.toString()) {
            showOpenIcon()
        } else if (valueX < 1f && binding.ivSwitch.tag != R.drawable.pop_up_allowed_close1.toString()) {
            showCloseIcon()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val window = window
        val decorView = window.decorView
        // Reading the decor view's layout params needs the window to be attached, which is why
        // this runs here and not in onCreate.
        val layoutParams = decorView.layoutParams as WindowManager.LayoutParams
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        val windowService = applicationContext.getSystemService(WINDOW_SERVICE) as WindowManager
        val point = Point()
        // The real size includes the system bars. On a 1080x2400 display the window sits 600px
        // from the top and is 918px wide.
        windowService.defaultDisplay.getRealSize(point)
        layoutParams.y = point.y / 4
        layoutParams.width = (point.x * 0.85f).toInt()
        windowService.updateViewLayout(decorView, layoutParams)
    }

    companion object {
        /**
         * Both branches start the screen with the fixed code 61024; a host of any other type
         * starts nothing.
         */
        fun start2(host: Any) {
            when (host) {
                is Activity -> {
                    val intent = Intent(host, NotificationPermissionDialogActivity::class.java)
                    host.startActivityForResult(intent, 61024)
                }
                is Fragment -> {
                    val intent = Intent(
                        host.requireContext(),
                        NotificationPermissionDialogActivity::class.java
                    )
                    host.startActivityForResult(intent, 61024)
                }
                else -> {}
            }
        }
    }
}
