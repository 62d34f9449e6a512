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
import androidx.fragment.app.s_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.q0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.adapter.InfoKnowledgeAdapter;

import ad.position.AdPosition;

import analytics.Analytics;

import binding.FragmentInfoBinding;

import app.adapter.DeferredCallback;

import com.blankj.utilcode.util.i_2;
import com.jalderen.tra.dorrero.App;
import com.jalderen.tra.dorrero.R;
import com.jalderen.tra.dorrero.vm.VPNViewModel;

import common.PrefsHolder;
import common.ViewFinder;

import app.vpn.StartConnectCoroutine;
import app.vpn.StopConnectCoroutine;

import activity.result.StartActivityForResult;

import coroutines.Async;

import decoration.SpacingDecoration;

import events.EventLogger;
import events.VpnGuideTracker;

import app.ui.actions.FragmentObserver;
import app.ui.actions.FunctionObserver;
import app.ui.actions.OpenInfoDetailLambda;

import app.dorrero.function.OneArgFunction;
import app.dorrero.function.ZeroArgFunction;

import app.collections.LambdaBase;
import internal.Reflection;

import java.util.concurrent.atomic.AtomicReference;

import jobs.Deferred;

import lang.KotlinUnit;
import lang.Lazy;
import lang.LazyKt;
import lang.SynchronizedLazyImpl;

import app.ui.MultiClickListener;
import app.ui.TagClickListener;

import reflect.KClass;

import app.lifecycle.AppState;

import util.Flags;

import vpn.VpnManager;

/**
 * Shows the connect button, an optional first-use hand guide, a two-column card grid and an ad
 * slot. The button's look follows the state held by VPNViewModel.
 */
public final class InfoFragment extends Fragment {
    public static final int DEFAULT_STATE = 0;
    public FragmentInfoBinding binding;
    public boolean guideShown;

    /**
     * Built on first use. AdapterFactory returns a new InfoKnowledgeAdapter each time it is
     * invoked.
     */
    public final Lazy adapter = LazyKt.lazy(AdapterFactory.INSTANCE);
    public final Lazy viewModel;

    public final ActivityResultLauncher<Intent> vpnPermissionLauncher;
    public final Lazy rotateAnimator;

    public final OneArgFunction<com.github.shadowsocks.bg.a_2, KotlinUnit> stateListener;

    public InfoFragment() {
        FragmentProvider provider = new FragmentProvider(this);
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(provider);
        // The owner, store, factory and extras are all resolved lazily, so nothing is looked up
        // until getViewModel() is first called.
        Lazy lazy = new SynchronizedLazyImpl<>(ownerProvider);
        KClass viewModelClass = Reflection.kclass(VPNViewModel.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(lazy);
        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(null, lazy);
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this, lazy);
        this.viewModel = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        StartActivityForResult contract = new StartActivityForResult();
        DeferredCallback callback = new DeferredCallback(this);
        androidx.fragment.app.r_2 registry = new androidx.fragment.app.r_2(this);
        int i = this.t;
        // Registration is refused with IllegalStateException beyond this point, so the launcher
        // must stay in the constructor.
        if (i > 1) {
            throw new IllegalStateException(new StringBuilder("Fragment ").append(this).append(" is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).").toString());
        }
        // The launcher is registered now or, before attach, once the fragment gets attached
        final AtomicReference ref = new AtomicReference<>();
        s_2 launcher = new s_2(this, registry, ref, contract, callback);
        if (i >= 0) {
            launcher.a();
        } else {
            p0.add(launcher);
        }
        this.vpnPermissionLauncher = (ActivityResultLauncher<Intent>) (ActivityResultLauncher) new androidx.fragment.app.p_2(this, ref, contract);

        // The animator is built on first start and reads binding at that moment, so it must not be
        // used before onCreateView.
        this.rotateAnimator = LazyKt.lazy(new RotateAnimatorFactory());
        this.stateListener = new VpnStateListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_info, container, false);
        // Each id is set before its lookup. If a lookup fails, the exception below then names the
        // first view the layout lacks.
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
                                                        // The root of fragment_info must be a LinearLayout.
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
        // Reached only after a lookup returned null. id still holds the id of that view.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void f0() {
        this.X = true;
        // Logs "ask" every time this runs.
        Analytics.instance.track("ask", null);
        AdPosition position = AdPosition.InfoN;
        Deferred job = position.getLoadJob();
        // With no load job, no ad is placed from here. Otherwise AdLoadErrorHandler fills lyAd
        // once the job completes.
        if (job != null) {
            job.invokeOnCompletion(new AdLoadErrorHandler(position, this));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Two-column grid. The 13 dp spacing is converted to pixels and rounded: at density 2.0
        // that gives 26.5, truncated to 26 px.
        GridLayoutManager layoutManager = new GridLayoutManager(x(), 2);
        ((RecyclerView) this.binding.rvCard).setLayoutManager(layoutManager);
        ((RecyclerView) this.binding.rvCard)
                .g(new SpacingDecoration(2, 0, (int) (Resources.getSystem().getDisplayMetrics().density * 13.0f + 0.5f)));
        ((RecyclerView) this.binding.rvCard).setAdapter((InfoKnowledgeAdapter) this.adapter.getValue());
        ((InfoKnowledgeAdapter) this.adapter.getValue()).onItemClick = new OpenInfoDetailLambda(this);
        this.binding.lyVCheck.setOnClickListener(new MultiClickListener(this));
        // hideVpnGuide stores true under this key, so true means the guide was dismissed and must
        // stay hidden.
        if (!PrefsHolder.getInstance().prefs.getBoolean("showVpnGuide", false)) {
            VpnGuideTracker guideTracker = VpnGuideTracker.instance;
            // Even when not dismissed, the guide appears only if VpnGuideTracker enables it.
            if (VpnGuideTracker.current().isGuideEnabled()) {
                this.binding.vMask.setOnClickListener(new TagClickListener(this));
                Group gMask = (Group) this.binding.gMask;
                gMask.setVisibility(0);
                ObjectAnimator animatorX = ObjectAnimator.ofFloat((ImageView) this.binding.ivHand, "scaleX", new float[]{0.92f, 1.05f});
                // A repeat count of -1 means the animation repeats forever. The hand pulses
                // between 92% and 105% scale every 600 ms and is never stopped here.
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
        VpnManager vpnManager = VpnManager.instance;
        // When already connected, the connected look is applied at once instead of waiting for a
        // state change.
        if (VpnManager.state == com.github.shadowsocks.bg.a_2.Connected) {
            showIdleState();
        }
        i0.a(getViewModel());
        LiveData state = getViewModel().state;
        OneArgFunction<com.github.shadowsocks.bg.a_2, KotlinUnit> listener = this.stateListener;
        // Every VPN state change goes through stateListener.
        state.e(new FunctionObserver(listener));
        getViewModel().statusCode.d(J(), new FragmentObserver(this));
    }

    public final VPNViewModel getViewModel() {
        return (VPNViewModel) this.viewModel.getValue();
    }

    /**
     * Spins ivG2. 17 repeats after the first run make 18 turns of 1000 ms, about 18 s, unless
     * cancelled earlier.
     */
    final class RotateAnimatorFactory extends LambdaBase implements ZeroArgFunction {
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

    final class VpnStateListener extends LambdaBase implements OneArgFunction {
        @Override
        public Object invoke(Object obj) {
            com.github.shadowsocks.bg.a_2 state = (com.github.shadowsocks.bg.a_2) obj;
            // Branches by ordinal, so reordering the state constants changes which branch runs.
            switch (state.ordinal()) {
                case 0:
                    InfoFragment infoFragment = InfoFragment.this;
                    infoFragment.guideShown = false;
                    InfoFragment.resetGuide(infoFragment);
                    break;
                case 1:
                    // guideShown stops a repeated ordinal-1 state from restarting the spin. The
                    // other branches clear the flag.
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
                    AdPosition.show(AdPosition.VI, InfoFragment.this.n0(), null, 2, null);
                    break;
                // This branch has no guideShown guard, so each emission restarts the spin.
                case 3:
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
                    // Ordinals 2 and 4 both request the VI ad after updating the views.
                    AdPosition.show(AdPosition.VI, InfoFragment.this.n0(), null, 2, null);
                    break;
            }
            return KotlinUnit.INSTANCE;
        }

        VpnStateListener() {
            super(1);
        }
    }

    public final ObjectAnimator getRotateAnimator() {
        return (ObjectAnimator) this.rotateAnimator.getValue();
    }

    /**
     * Restores the button's first look: spin cancelled, only ivG1 shown, clickable again.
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

    /**
     * Persists the dismissal, so onViewCreated never shows the guide again.
     */
    public final void hideVpnGuide() {
        PrefsHolder.getInstance().prefs.edit().putBoolean("showVpnGuide", true).apply();
        FragmentInfoBinding fragmentInfoBinding = this.binding;
        View gMask = (Group) fragmentInfoBinding.gMask;
        gMask.setVisibility(8);
    }

    public final void toggleVpn(boolean z) {
        if (z) {
            VpnManager vpnManager = VpnManager.instance;
            // prepare returns null when VPN consent is already held. Otherwise the consent screen
            // is launched and this call ends without connecting.
            Intent vpnIntent = VpnService.prepare(App.companion.getContext());
            if (vpnIntent != null) {
                AppState appState = AppState.instance;
                AppState.startActivityPending = true;
                this.vpnPermissionLauncher.a(vpnIntent, null);
                return;
            }
        }
        // With z false, or with consent already held, this toggles: connected means disconnect,
        // any other state means connect.
        VpnManager vpnManager2 = VpnManager.instance;
        if (VpnManager.state == com.github.shadowsocks.bg.a_2.Connected) {
            VPNViewModel model = getViewModel();
            EventLogger.log("net_dis");
            // Stopping is posted before the stop coroutine starts, so observers see the change at
            // once.
            model.state.i(com.github.shadowsocks.bg.a_2.Stopping);
            Async.launch(q0_2.a(model), null, 0, new StopConnectCoroutine(null), 3, null);
        } else {
            VPNViewModel model2 = getViewModel();
            int flag = Flags.value;
            // With no ConnectivityManager or no connected active network, no connection is
            // attempted.
            ConnectivityManager connectivityManager = (ConnectivityManager) i_2.a().getSystemService("connectivity");
            NetworkInfo networkInfo;
            if (connectivityManager == null) {
                networkInfo = null;
            } else {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            }
            boolean networkAvailable = networkInfo != null && networkInfo.isConnected();
            if (!networkAvailable) {
                // Instead of connecting, 4 is posted to statusCode.
                model2.statusCode.i(4);
            } else {
                EventLogger.log("net_start");
                // The job is stored in VpnManager.connectJob.
                VpnManager.connectJob = Async.launch(q0_2.a(model2), null, 0, new StartConnectCoroutine(model2, null), 3, null);
            }
        }
    }

    /**
     * Used when connected and for ordinal 2: spin cancelled, only ivG3 shown, clickable, with the
     * guide background.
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
