/*
 * Supplies fixed title bar values for RecordHeaderView: a primary-colored title, white subtitle,
 * icons and background color, no background or side drawables, and fixed sizes of 50, 18, 14 and
 * 14. App.onCreate installs it as the default style.
 */
package com.jalderen.tra.dorrero;

import android.app.Application;
import android.graphics.drawable.Drawable;


import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ColorUtils;

import androidx.core.content.ContextCompat;

import titlebar.RecordHeaderView;

public final class DefaultTitleBarStyle implements RecordHeaderView.RecordHeaderStyle {
    @Override
    public int getTitleColor() {
        return ColorUtils.getColor(R.color.colorPrimary);
    }

    @Override
    public int getSubtitleColor() {
        return ColorUtils.getColor(R.color.white);
    }

    @Override
    public Drawable getBackground() {
        return null;
    }

    @Override
    public Drawable getLeftIcon() {
        return null;
    }

    @Override
    public Drawable getRightIcon() {
        return null;
    }

    @Override
    public int getHeight() {
        return 50;
    }

    @Override
    public int getTextSize() {
        return 18;
    }

    @Override
    public int getTitleSize() {
        return 14;
    }

    @Override
    public int getIconColor() {
        return ColorUtils.getColor(R.color.white);
    }

    @Override
    public int getBackIconSize() {
        return 14;
    }

    @Override
    public Drawable getBackIcon() {
        Application application = Utils.getApp();
        // Loaded from the application context returned by Utils.getApp on every call, rather than
        // cached.
        return ContextCompat.getDrawable(application, R.drawable.ic_back_black);
    }

    @Override
    public int getBackgroundColor() {
        return ColorUtils.getColor(R.color.white);
    }
}
