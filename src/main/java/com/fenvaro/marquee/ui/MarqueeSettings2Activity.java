/*
 * Builds the marquee settings screen from its layout, colours every part from the current
 * MessageBuilder theme, and binds a switch, two seek bars and a radio group to MarqueeSettings.
 * Each control first shows the stored value and only then gets its listener. Every listener writes
 * the new value and calls changed, which redraws the preview from storage and marks the result OK.
 * The preview has no style set, so palette 0 previews the theme colours, and it is stopped in
 * onDestroy.
 */
package com.fenvaro.marquee.ui;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.fenvaro.marquee.MarqueeSettings;
import com.fenvaro.marquee.MarqueeSweepGradientView;

import equalizer.bassbooster.R;
import unnamed.MessageBuilder;

/**
 * Marquee settings (request 57 from the main screen): on/off, speed, width and colours. Each
 * change is stored at once (MarqueeSettings), shown on the preview, and the screen then returns
 * RESULT_OK so the main screen and menu apply it.
 */
public class MarqueeSettings2Activity extends AppCompatActivity {

    private MarqueeSweepGradientView preview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.marquee_activity_settings2);
        MessageBuilder colors = MessageBuilder.current();
        getWindow().setStatusBarColor(colors.getStatusBarColor());
        if (!colors.isDarkTheme()) {
            // Asks for dark status bar icons when the theme is light, so they stay readable on a
            // light bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        findViewById(R.id.marquee_settings_root).setBackgroundColor(colors.getBackgroundColor());
        View toolbar = findViewById(R.id.marquee_settings_toolbar);
        toolbar.setBackgroundColor(colors.getToolbarColor());
        toolbar.setVisibility(colors.isShowToolbar() ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.marquee_settings_title)).setTextColor(colors.getTitleTextColor());
        findViewById(R.id.marquee_settings_back).setOnClickListener(v -> finish());

        preview = findViewById(R.id.marquee_settings_preview);
        findViewById(R.id.marquee_settings_panel).setBackgroundColor(colors.getPanelColor());

        SwitchCompat onSwitch = findViewById(R.id.marquee_settings_switch);
        onSwitch.setTextColor(colors.getPanelTextColor());
        onSwitch.setThumbTintList(states(colors.getSwitchOnColor(), colors.getSwitchOffColor()));
        // The switch is checked before its listener is attached, so showing the stored state
        // neither writes it back nor sets a result.
        onSwitch.setChecked(MarqueeSettings.isEnabled(this));
        onSwitch.setOnCheckedChangeListener((button, checked) -> {
            MarqueeSettings.setEnabled(this, checked);
            changed();
        });

        SeekBar speed = findViewById(R.id.marquee_settings_speed);
        // Seek bars count from 0, so values are shifted by the minimum: speed 5 shows as progress
        // 4 of 9 and progress 9 stores speed 10, while width 4 shows as 3 of 11.
        bindSeekBar(speed, colors, MarqueeSettings.MAX_SPEED - MarqueeSettings.MIN_SPEED,
                MarqueeSettings.getSpeed(this) - MarqueeSettings.MIN_SPEED, true);
        SeekBar width = findViewById(R.id.marquee_settings_width);
        bindSeekBar(width, colors, MarqueeSettings.MAX_WIDTH - MarqueeSettings.MIN_WIDTH,
                MarqueeSettings.getWidth(this) - MarqueeSettings.MIN_WIDTH, false);
        ((TextView) findViewById(R.id.marquee_settings_speed_label)).setTextColor(colors.getTextColor());
        ((TextView) findViewById(R.id.marquee_settings_width_label)).setTextColor(colors.getTextColor());

        RadioGroup palettes = findViewById(R.id.marquee_settings_palettes);
        palettes.setBackgroundColor(colors.getCardColor());
        String[] names = getResources().getStringArray(R.array.promo_marquee_palettes);
        int selected = MarqueeSettings.getPalette(this);
        // One button per palette, with the palette index held in the tag because generated ids
        // don't match palette numbers; a missing name falls back to the index.
        for (int i = 0; i < MarqueeSettings.paletteCount(); i++) {
            RadioButton button = new RadioButton(this);
            button.setId(View.generateViewId());
            button.setTag(i);
            button.setText(i < names.length ? names[i] : String.valueOf(i));
            button.setTextColor(colors.getCardTextColor());
            button.setButtonTintList(ColorStateList.valueOf(colors.getAccentColor()));
            palettes.addView(button);
            if (i == selected) {
                button.setChecked(true);
            }
        }
        palettes.setOnCheckedChangeListener((group, checkedId) -> {
            // Reads the palette index back from the checked button's tag.
            MarqueeSettings.setPalette(this, (Integer) group.findViewById(checkedId).getTag());
            changed();
        });
        // Starts the preview with the stored values; it stays hidden while the marquee is off.
        preview.applySettings();
    }

    private void bindSeekBar(SeekBar bar, MessageBuilder colors, int max, int progress, final boolean isSpeed) {
        bar.setMax(max);
        // Progress is set before the listener below is attached, so the initial value is not
        // stored again.
        bar.setProgress(progress);
        bar.setProgressTintList(ColorStateList.valueOf(colors.getSeekBarOnColor()));
        bar.setProgressBackgroundTintList(ColorStateList.valueOf(colors.getSeekBarOffColor()));
        bar.setBackgroundColor(colors.getSeekBarBackgroundColor());
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                if (isSpeed) {
                    MarqueeSettings.setSpeed(MarqueeSettings2Activity.this, value + MarqueeSettings.MIN_SPEED);
                } else {
                    MarqueeSettings.setWidth(MarqueeSettings2Activity.this, value + MarqueeSettings.MIN_WIDTH);
                }
                changed();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private static ColorStateList states(int on, int off) {
        // The first matching state wins, so checked comes first and the empty state set catches
        // every other state.
        return new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}}, new int[]{on, off});
    }

    private void changed() {
        // applySettings re-reads storage, and apply() updates the in-memory preferences at once,
        // so the value just written is seen here.
        preview.applySettings();
        // Set only after a change, so a visit that changes nothing returns the default result.
        setResult(RESULT_OK);
    }

    @Override
    protected void onDestroy() {
        // Ends the preview's frame loop, which would otherwise keep reposting itself.
        preview.stop();
        super.onDestroy();
    }
}
