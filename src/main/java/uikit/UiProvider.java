/*
 * Lets the application decide which concrete views and objects the kit builds its screens from.
 */
package uikit;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import style.PageStyle;
import widget.PageWidget;

/**
 * What the base UI kit asks the application for: the page widget, dialog, page style and title bar its
 * screens use.
 */
public interface UiProvider {
    /**
     * Each factory that creates a view or dialog takes the context it is built with.
     */
    PageWidget createPageWidget(Context context);

    Dialog createDialog(Context context);

    PageStyle createPageStyle();

    <TitleBar extends View> TitleBar createTitleBar(Context context);
}
