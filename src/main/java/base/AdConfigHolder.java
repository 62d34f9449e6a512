/*
 * Fixes the order of page setup in onCreate: the base activity is created first, then loadAdAction
 * is made and the binding from createBinding becomes the content view. initContent and onReady run
 * last, in that order.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.ui.BaseActivity;

import navigation.LoadAdAction;

/**
 * The base UI kit's page activity: it shows the binding the page creates, then lets the page fill its
 * content and finish setting up. loadAdAction places fragments into the page's containers.
 */
public abstract class AdConfigHolder extends BaseActivity {
    public LoadAdAction loadAdAction;

    public abstract void initContent();

    public abstract ViewBinding createBinding(LayoutInflater layoutInflater);

    public abstract void onReady();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the subclass hooks run, so both initContent and onReady can use it.
        loadAdAction = new LoadAdAction(this);
        setContentView(createBinding(getLayoutInflater()).getRoot());
        initContent();
        onReady();
    }
}
