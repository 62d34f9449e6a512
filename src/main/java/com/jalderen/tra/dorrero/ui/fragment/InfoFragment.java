/*
 * Screen with a card grid, an ad slot and a VPN check button whose icons and background follow the
 * VPN service state. onCreateView builds the binding that every view-touching method reads, so
 * those methods must run after it. onViewCreated wires the grid, the click listeners and an
 * optional first-run hand animation, then observes the view model's state and status code. State
 * updates reach VpnStateListener, which switches between three icon sets using resetGuide,
 * showIdleState and one shared rotation animator. toggleVpn asks for VPN permission if needed,
 * then either stops a connected service or starts a connect coroutine when a network is up.
 */
package com.jalderen.tra.dorrero.ui.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.VpnService;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.adapter.InfoKnowledgeAdapter;

import ad.position.AdPosition;

import analytics.Analytics;

import binding.FragmentInfoBinding;

import app.adapter.DeferredCallback;

import com.blankj.utilcode.util.Utils;
import com.jalderen.tra.dorrero.App;
import com.jalderen.tra.dorrero.R;
import com.jalderen.tra.dorrero.vm.VPNViewModel;

import util.Prefs;
import common.ViewFinder;

import app.vpn.StartConnectCoroutine;
import app.vpn.StopConnectCoroutine;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import kotlinx.coroutines.BuildersKt;

import decoration.SpacingDecoration;

import com.github.shadowsocks.bg.BaseService;
import events.VpnGuideTracker;

import app.ui.actions.FragmentObserver;
import app.ui.actions.FunctionObserver;
import app.ui.actions.OpenInfoDetailLambda;

import app.dorrero.function.OneArgFunction;
import app.dorrero.function.ZeroArgFunction;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineStart;

import app.ui.MultiClickListener;
import app.ui.TagClickListener;

import kotlin.reflect.KClass;

import app.lifecycle.AppState;

import util.Flags;

import vpn.VpnController;

public final class InfoFragment extends Fragment {
    public static final int DEFAULT_STATE = 0;
    /**
     * Assigned only in onCreateView and null before it, so anything reading it must run after the
     * view is created.
     */
    public FragmentInfoBinding binding;
    /**
     * True once the ordinal-1 branch has started the spin; the other branches clear it so that the
     * next ordinal-1 update can start it again.
     */
    public boolean guideShown;

    /**
     * Built on first access, so the RecyclerView and the onItemClick hook set in onViewCreated
     * share one adapter instance.
     */
    public final Lazy adapter = LazyKt.lazy(AdapterFactory.INSTANCE);
    public final Lazy viewModel;

    /**
     * Registered in the constructor, because the launcher has to exist before the fragment is
     * created.
     */
    public final ActivityResultLauncher<Intent> vpnPermissionLauncher;
    /**
     * Created on first use by RotateAnimatorFactory, which reads binding, so it must not be
     * touched before onCreateView.
     */
    public final Lazy rotateAnimator;

    public final OneArgFunction<BaseService.State, Unit> stateListener;

    public InfoFragment() {
        // The fragment is its own store owner, resolved once through one lazy. That same lazy
        // feeds the store, extras and factory producers, so all three consult a single owner.
        FragmentProvider provider = new FragmentProvider(this);
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(provider);
        Lazy lazy = LazyKt.lazy(ownerProvider);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(VPNViewModel.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(lazy);
        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(null, lazy);
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this, lazy);
        // VPNViewModel is created or fetched from the store on the first getValue, that is, the
        // first getViewModel call.
        this.viewModel = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        StartActivityForResult contract = new StartActivityForResult();
        DeferredCallback callback = new DeferredCallback(this);
        this.vpnPermissionLauncher = registerForActivityResult(contract, callback);

        this.rotateAnimator = LazyKt.lazy(new RotateAnimatorFactory());
        this.stateListener = new VpnStateListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each required view is looked up in turn, and id always holds the one just tried. If any
        // lookup returns null, control drops out of the nest to the throw below, naming that view.
        View inflate = inflater.inflate(R.layout.fragment_info, container, false);
        int id = R.id.gMask;
        Group group = (Group) ViewFinder.findChildViewById(inflate, id);
        if (group != null) {
            id = R.id.ivG1;
            ImageView iv1 = (ImageView) ViewFinder.findChildViewById(inflate, id);
            if (iv1 != null) {
                id = R.id.ivG2;
                ImageView iv2 = (ImageView) ViewFinder.findChildViewById(inflate, id);
                if (iv2 != null) {
                    id = R.id.ivG3;
                    ImageView iv3 = (ImageView) ViewFinder.findChildViewById(inflate, id);
                    if (iv3 != null) {
                        id = R.id.ivHand;
                        ImageView iv4 = (ImageView) ViewFinder.findChildViewById(inflate, id);
                        if (iv4 != null) {
                            id = R.id.lyAd;
                            FrameLayout ad = (FrameLayout) ViewFinder.findChildViewById(inflate, id);
                            if (ad != null) {
                                id = R.id.lyVCheck;
                                RelativeLayout checkLayout = (RelativeLayout) ViewFinder.findChildViewById(inflate, id);
                                if (checkLayout != null) {
                                    id = R.id.lyVg;
                                    CardView cardLayout = (CardView) ViewFinder.findChildViewById(inflate, id);
                                    if (cardLayout != null) {
                                        id = R.id.rv_card;
                                        RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(inflate, id);
                                        if (rv != null) {
                                            id = R.id.title;
                                            TextView tv1 = (TextView) ViewFinder.findChildViewById(inflate, id);
                                            if (tv1 != null) {
                                                id = R.id.tvTip;
                                                TextView tvTip = (TextView) ViewFinder.findChildViewById(inflate, id);
                                                if (tvTip != null) {
                                                    id = R.id.vMask;
                                                    View mask = ViewFinder.findChildViewById(inflate, id);
                                                    if (mask != null) {
                                                        // All twelve views were found, and the root is cast
                                                        // to LinearLayout.
                                                        LinearLayout root = (LinearLayout) inflate;
                                                        this.binding = new FragmentInfoBinding(root, group, iv1, iv2, iv3, iv4, ad, checkLayout, cardLayout, rv, tv1, tvTip, mask);
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if ivG3 is absent, id is still R.id.ivG3 when the chain stops, so the
        // message names ivG3's resource.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.logEvent("ask", null);
        AdPosition position = AdPosition.InfoN;
        // A handler is attached only when InfoN has a load job. A job that has already completed
        // runs the handler at once, and every resume attaches another handler.
        Deferred job = position.getLoadJob();
        if (job != null) {
            job.invokeOnCompletion(new AdLoadErrorHandler(position, this));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Two columns. The decoration gets 13 dp converted to pixels with rounding; at density
        // 2.75 that is 13*2.75+0.5 = 36.25, cast to 36 px.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        ((RecyclerView) this.binding.rvCard).setLayoutManager(layoutManager);
        ((RecyclerView) this.binding.rvCard)
                .addItemDecoration(new SpacingDecoration(2, 0, (int) (Resources.getSystem().getDisplayMetrics().density * 13.0f + 0.5f)));
        ((RecyclerView) this.binding.rvCard).setAdapter((InfoKnowledgeAdapter) this.adapter.getValue());
        ((InfoKnowledgeAdapter) this.adapter.getValue()).onItemClick = new OpenInfoDetailLambda(this);
        this.binding.lyVCheck.setOnClickListener(new MultiClickListener(this));
        // The guide appears only while the stored showVpnGuide flag is false and the tracker
        // enables it; once hideVpnGuide stores true, later views skip it.
        if (!Prefs.getInstance().prefs.getBoolean("showVpnGuide", false)) {
            VpnGuideTracker guideTracker = VpnGuideTracker.instance;
            if (VpnGuideTracker.current().isGuideEnabled()) {
                this.binding.vMask.setOnClickListener(new TagClickListener(this));
                Group gMask = (Group) this.binding.gMask;
                gMask.setVisibility(0);
                // The hand pulses from 0.92 to 1.05 scale in each 600 ms pass and repeats forever
                // (-1). X and Y share one AnimatorSet so they stay in step.
                ObjectAnimator animatorX = ObjectAnimator.ofFloat((ImageView) this.binding.ivHand, "scaleX", new float[]{0.92f, 1.05f});
                animatorX.setRepeatCount(-1);
                animatorX.setDuration(600L);
                ObjectAnimator animatorY = ObjectAnimator.ofFloat((ImageView) this.binding.ivHand, "scaleY", new float[]{0.92f, 1.05f});
                animatorY.setRepeatCount(-1);
                animatorY.setDuration(600L);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(animatorX, animatorY);
                animatorSet.start();
            }
        }
        // An already-connected service gets the idle look right away, before the observers below
        // are attached.
        VpnController vpnManager = VpnController.instance;
        if (VpnController.state == BaseService.State.Connected) {
            showIdleState();
        }
        // The view model observes the fragment's lifecycle, not the view's.
        getLifecycle().addObserver(getViewModel());
        LiveData state = getViewModel().state;
        OneArgFunction<BaseService.State, Unit> listener = this.stateListener;
        // Both observers are bound to the view lifecycle, so they are dropped when the view is
        // destroyed rather than writing into a discarded binding.
        state.observe(getViewLifecycleOwner(), new FunctionObserver(listener));
        getViewModel().statusCode.observe(getViewLifecycleOwner(), new FragmentObserver(this));
    }

    public final VPNViewModel getViewModel() {
        return (VPNViewModel) this.viewModel.getValue();
    }

    /**
     * Spins ivG2 one full turn per second. A repeat count of 17 means 18 turns, so the spin ends
     * by itself after about 18 s unless cancelled; the lazy holder keeps this one animator for the
     * fragment's life.
     */
    final class RotateAnimatorFactory extends Lambda implements ZeroArgFunction {
        @Override
        public Object invoke() {
            FragmentInfoBinding binding = InfoFragment.this.binding;
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat((ImageView) binding.ivG2, "rotation", new float[]{0.0f, 360.0f});
            ofFloat.setDuration(1000L);
            ofFloat.setRepeatCount(17);
            return ofFloat;
        }

        RotateAnimatorFactory() {
            super(0);
        }
    }

    final class VpnStateListener extends Lambda implements OneArgFunction {
        @Override
        public Object invoke(Object obj) {
            BaseService.State state = (BaseService.State) obj;
            // Ordinals 0 and 4 restore the starting look through resetGuide, 2 shows the ivG3 look
            // through showIdleState, and 1 and 3 show the spinning ivG2 with the button disabled;
            // any other ordinal changes nothing.
            switch (state.ordinal()) {
                case 0:
                    InfoFragment infoFragment = InfoFragment.this;
                    infoFragment.guideShown = false;
                    InfoFragment.resetGuide(infoFragment);
                    break;
                case 1:
                    // Repeated ordinal-1 updates are ignored until another branch clears
                    // guideShown, so the running spin is not restarted.
                    if (!InfoFragment.this.guideShown) {
                        FragmentInfoBinding binding = InfoFragment.this.binding;
                        binding.lyVCheck.setBackgroundResource(R.drawable.shape_guide_bg);
                        View ivG1 = binding.ivG1;
                        ivG1.setVisibility(8);
                        View ivG2 = (ImageView) binding.ivG2;
                        ivG2.setVisibility(0);
                        binding.lyVCheck.setEnabled(false);
                        InfoFragment.this.getRotateAnimator().start();
                        InfoFragment.this.guideShown = true;
                    }
                    break;
                case 2:
                    InfoFragment infoFragment2 = InfoFragment.this;
                    infoFragment2.guideShown = false;
                    infoFragment2.showIdleState();
                    // After the view switches, the VI interstitial is shown on the hosting
                    // activity, and the ordinal-4 branch does the same after its reset;
                    // requireActivity throws if the fragment is detached.
                    AdPosition.VI.showInterstitial(InfoFragment.this.requireActivity(), null);
                    break;
                case 3:
                    // Unlike ordinal 1, this branch has no guideShown check, leaves the background
                    // as is, and hides ivG3 instead of ivG1.
                    FragmentInfoBinding binding2 = InfoFragment.this.binding;
                    View ivG22 = (ImageView) binding2.ivG2;
                    ivG22.setVisibility(0);
                    View ivG3 = (ImageView) binding2.ivG3;
                    ivG3.setVisibility(8);
                    binding2.lyVCheck.setEnabled(false);
                    InfoFragment.this.getRotateAnimator().start();
                    break;
                case 4:
                    InfoFragment infoFragment3 = InfoFragment.this;
                    infoFragment3.guideShown = false;
                    InfoFragment.resetGuide(infoFragment3);
                    AdPosition.VI.showInterstitial(InfoFragment.this.requireActivity(), null);
                    break;
            }
            return Unit.INSTANCE;
        }

        VpnStateListener() {
            super(1);
        }
    }

    public final ObjectAnimator getRotateAnimator() {
        return (ObjectAnimator) this.rotateAnimator.getValue();
    }

    /**
     * Cancels the spin first so it does not keep running on the ivG2 it hides. It then shows only
     * ivG1, re-enables the button and restores the hui background.
     */
    public static final void resetGuide(InfoFragment infoFragment) {
        infoFragment.getRotateAnimator().cancel();
        FragmentInfoBinding fragmentInfoBinding = infoFragment.binding;
        View ivG1 = fragmentInfoBinding.ivG1;
        ivG1.setVisibility(0);
        View ivG2 = (ImageView) fragmentInfoBinding.ivG2;
        ivG2.setVisibility(8);
        View ivG3 = (ImageView) fragmentInfoBinding.ivG3;
        ivG3.setVisibility(8);
        fragmentInfoBinding.lyVCheck.setEnabled(true);
        fragmentInfoBinding.lyVCheck.setBackgroundResource(R.drawable.shape_guide_hui_bg);
    }

    public final void hideVpnGuide() {
        // Storing true makes onViewCreated skip the guide from then on; apply writes the change in
        // the background.
        Prefs.getInstance().prefs.edit().putBoolean("showVpnGuide", true).apply();
        FragmentInfoBinding fragmentInfoBinding = this.binding;
        View gMask = (Group) fragmentInfoBinding.gMask;
        gMask.setVisibility(8);
    }

    /**
     * When z is true, VPN consent is checked first. VpnService.prepare returns an intent only when
     * the user still has to grant it; in that case the method launches the system dialog and
     * returns without toggling. When z is false or consent is already granted, a connected service
     * is stopped and anything else starts a connect.
     */
    public final void toggleVpn(boolean z) {
        if (z) {
            VpnController vpnManager = VpnController.instance;
            Intent vpnIntent = VpnService.prepare(App.Companion.getInstance());
            if (vpnIntent != null) {
                AppState appState = AppState.instance;
                AppState.startActivityPending = true;
                this.vpnPermissionLauncher.launch(vpnIntent, null);
                return;
            }
        }
        VpnController vpnManager2 = VpnController.instance;
        if (VpnController.state == BaseService.State.Connected) {
            VPNViewModel model = getViewModel();
            Analytics.logEvent("net_dis");
            // The state is set to Stopping before the stop coroutine runs, so the state observer
            // updates the view immediately.
            model.state.setValue(BaseService.State.Stopping);
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new StopConnectCoroutine().invoke(continuation));
        } else {
            VPNViewModel model2 = getViewModel();
            int flag = Flags.value;
            // A missing ConnectivityManager, no active network, or one not connected all count as
            // offline.
            ConnectivityManager connectivityManager = (ConnectivityManager) Utils.getApp().getSystemService("connectivity");
            NetworkInfo networkInfo;
            if (connectivityManager == null) {
                networkInfo = null;
            } else {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            }
            boolean networkAvailable = networkInfo != null && networkInfo.isConnected();
            if (!networkAvailable) {
                // Offline: 4 is posted to statusCode for FragmentObserver to handle, and no
                // connect is attempted.
                model2.statusCode.setValue(4);
            } else {
                // The connect runs in the view model's scope, so clearing the view model cancels
                // it, while leaving this view does not.
                Analytics.logEvent("net_start");
                // The job is stored in VpnController.connectJob.
                VpnController.connectJob = BuildersKt.launch(ViewModelKt.getViewModelScope(model2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new StartConnectCoroutine(model2).invoke(continuation));
            }
        }
    }

    /**
     * Uses the same three icons as resetGuide, but here only ivG3 is visible and the guide
     * background is used. It is called from onViewCreated when already Connected and from the
     * ordinal-2 branch.
     */
    public final void showIdleState() {
        getRotateAnimator().cancel();
        FragmentInfoBinding fragmentInfoBinding = this.binding;
        View ivG1 = fragmentInfoBinding.ivG1;
        ivG1.setVisibility(8);
        View ivG2 = (ImageView) fragmentInfoBinding.ivG2;
        ivG2.setVisibility(8);
        View ivG3 = (ImageView) fragmentInfoBinding.ivG3;
        ivG3.setVisibility(0);
        fragmentInfoBinding.lyVCheck.setEnabled(true);
        fragmentInfoBinding.lyVCheck.setBackgroundResource(R.drawable.shape_guide_bg);
    }
}
