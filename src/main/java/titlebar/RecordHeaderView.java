/*
 * Builds a horizontal title bar that fills itself from a merge layout and then styles itself. The
 * constructor sets orientation and gravity, inflates the back button and title into this view and
 * wires the back click. It then applies defaultStyle as it stands at that moment. setMode and
 * setTitleColor adjust the title afterwards.
 */
package titlebar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.MultiClickListener;

/**
 * The app's title bar: a back button and a title. It takes its look from defaultStyle when one is
 * set; the back button hides the keyboard and goes back in the hosting activity.
 */
public class RecordHeaderView extends LinearLayout {

    /**
     * Style for every title bar created after it is set. App.onCreate sets it.
     */
    public static RecordHeaderStyle defaultStyle;

    /**
     * A view that carries the bar's background in place of the bar itself. This layout has none,
     * so callers paint the bar.
     */
    public ViewGroup backgroundView;

    /**
     * Created once in the constructor; its root is this view.
     */
    private final RecordHeaderBinding binding;

    public RecordHeaderView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Inflated before the style is applied, because applyStyle writes into the title and back
        // views.
        binding = RecordHeaderBinding.inflate(LayoutInflater.from(context), this);
        binding.ivBack.setOnClickListener(new MultiClickListener(this));
        // defaultStyle is read only here, so changing it later does not restyle bars that already
        // exist.
        applyStyle(defaultStyle);
    }

    public RecordHeaderBinding getBinding() {
        return binding;
    }

    /**
     * Mode 1 centres the title in the bar; any other mode puts it next to the back button.
     */
    public void setMode(int mode) {
        binding.tvTitle.setGravity(mode == 1 ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
    }

    public void setTitleColor(int color) {
        binding.tvTitle.setTextColor(color);
    }

    private void applyStyle(RecordHeaderStyle style) {
        // With no style, the bar keeps the look its layout gives it.
        if (style == null) {
            return;
        }
        setMinimumHeight(dp(style.getHeight()));
        Drawable background = style.getBackground();
        // A background drawable wins over the background colour; the colour is used only when the
        // drawable is null.
        if (background != null) {
            setBackground(background);
        } else {
            setBackgroundColor(style.getBackgroundColor());
        }
        binding.tvTitle.setTextColor(style.getTitleColor());
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.getTitleSize());
        Drawable backIcon = style.getBackIcon();
        // Without a style icon, the layout's own back icon stays.
        if (backIcon != null) {
            binding.ivBack.setImageDrawable(backIcon);
        }
    }

    private int dp(int value) {
        // Converts dp to pixels for this display and truncates the result: 48 dp at density 2.0
        // gives 96 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * The look of a title bar. Sizes are in dp (heights, icons) and sp (text).
     */
    public interface RecordHeaderStyle {
        int getTitleColor();

        int getSubtitleColor();

        Drawable getBackground();

        Drawable getLeftIcon();

        Drawable getRightIcon();

        int getHeight();

        int getTextSize();

        int getTitleSize();

        int getIconColor();

        int getBackIconSize();

        Drawable getBackIcon();

        int getBackgroundColor();
    }
}
