/*
 * Builds each page's view as a vertical LinearLayout, with the title bar from the application's
 * UiProvider on top and the root of createBinding below it. Once the view exists, initView and
 * then initData run. The binding is kept for subclasses through getBinding.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import uikit.UiProvider;

/**
 * A page: the app's title bar above the content that createBinding builds. initView runs before
 * initData, so a subclass reads its arguments in initView and loads in initData.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The title bar made by the application's UiProvider.
     */
    public View titleBar;

    /**
     * Set in onCreateView and null before it, so getBinding returns null if called earlier.
     */
    private ViewBinding binding;

    public abstract ViewBinding createBinding(LayoutInflater inflater, Bundle savedInstanceState);

    public abstract void initView();

    public abstract void initData();

    public ViewBinding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(requireContext());
        page.setOrientation(LinearLayout.VERTICAL);
        // The Application must implement UiProvider, otherwise this cast throws
        // ClassCastException.
        titleBar = ((UiProvider) requireActivity().getApplication()).createTitleBar(requireContext());
        page.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = createBinding(inflater, savedInstanceState);
        // Height 0 with weight 1 gives the content all the height the title bar leaves.
        page.addView(binding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return page;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both run after super.onViewCreated, when getBinding and titleBar are already set.
        initView();
        initData();
    }
}
