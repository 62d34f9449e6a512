package com.jalderen.tra.dorrero.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.VpnService;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.shadowsocks.bg.BaseService;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jalderen.tra.dorrero.R;
import com.jalderen.tra.dorrero.TestSupport;
import com.jalderen.tra.dorrero.ui.activity.CommonInfoDetailActivity;
import com.jalderen.tra.dorrero.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.lifecycle.ServerBeanLoader;
import app.lifecycle.ServerDataHolder;
import vpn.VpnController;

/** The Info tab's knowledge cards open their topic; the VPN button's first-use guide and consent. */
@RunWith(RobolectricTestRunner.class)
public class InfoFragmentTest {

    @Before
    public void setUp() {
        TestSupport.resetProcessState();
    }

    private static MainActivity openInfoTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.navigation_info).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void eachKnowledgeCardOpensItsTopic() {
        MainActivity main = openInfoTab();
        InfoFragment info = (InfoFragment) TestSupport.shownTab(main);
        RecyclerView cards = (RecyclerView) info.binding.rvCard;
        assertEquals(8, cards.getAdapter().getItemCount());
        for (int i = 0; i < 8; i++) {
            cards.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View card = cards.findViewHolderForAdapterPosition(i).itemView;
            String title = ((TextView) card.findViewById(R.id.item_title)).getText().toString();
            card.performClick();
            Intent intent = TestSupport.nextStarted();
            assertEquals(CommonInfoDetailActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(i, intent.getIntExtra("position", -1));

            CommonInfoDetailActivity detail = Robolectric.buildActivity(CommonInfoDetailActivity.class, intent).setup().get();
            assertEquals(title, ((TextView) detail.findViewById(R.id.page_title)).getText().toString());
            RecyclerView rows = detail.findViewById(R.id.rv_detail);
            assertEquals(CommonInfoDetailActivity.Companion.getTopicRows().get(i).size(), rows.getAdapter().getItemCount());
            assertTrue(rows.getChildCount() > 0);
            detail.findViewById(R.id.back).performClick();
            assertTrue(detail.isFinishing());
        }
        assertEquals(View.VISIBLE, info.binding.lyVg.getVisibility());
    }

    @Test
    public void theGuideLeadsToTheVpnConsentAndAnAcceptedConsentConnects() {
        MainActivity main = openInfoTab();
        InfoFragment info = (InfoFragment) TestSupport.shownTab(main);
        ServerBeanLoader.loadServers(FirebaseRemoteConfig.getInstance().getString("dorrero_remote_server_cnf"));
        assertEquals(1, ServerDataHolder.servers.size());
        assertEquals("127.0.0.1", ServerDataHolder.servers.get(0).getHost());

        // The guide's hand points at the button; tapping it dismisses the guide and asks for VPN consent.
        assertEquals(View.VISIBLE, info.binding.ivHand.getVisibility());
        info.binding.vMask.performClick();
        assertEquals(View.GONE, info.binding.ivHand.getVisibility());
        ShadowActivity.IntentForResult consent = shadowOf(main).getNextStartedActivityForResult();
        assertTrue(consent.intent.filterEquals(VpnService.prepare(main)));

        // Refused: nothing connects.
        shadowOf(main).receiveResult(consent.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(info.getViewModel().state.getValue());

        // Asked again by the button and accepted: the connection starts.
        info.binding.lyVCheck.performClick();
        consent = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(consent.intent, Activity.RESULT_OK, null);
        assertEquals(BaseService.State.Connecting, info.getViewModel().state.getValue());
        assertEquals(View.VISIBLE, info.binding.ivG2.getVisibility());
        VpnController.connectJob.cancel(null);
    }

    @Test
    public void aRecreatedViewTakesOverTheVpnStateAndTheOldOneLetsGo() {
        InfoFragment info = (InfoFragment) TestSupport.shownTab(openInfoTab());
        FragmentManager fragments = info.getParentFragmentManager();
        fragments.beginTransaction().detach(info).commitNow();
        assertFalse(info.getViewModel().state.hasObservers());

        fragments.beginTransaction().attach(info).commitNow();
        info.getViewModel().state.setValue(BaseService.State.Connecting);
        assertEquals(View.VISIBLE, info.binding.ivG2.getVisibility());
    }

    @Test
    public void theGuideShowsOnEveryVisitUntilDismissed() {
        InfoFragment info = (InfoFragment) TestSupport.shownTab(openInfoTab());
        assertEquals(View.VISIBLE, info.binding.vMask.getVisibility());
        info = (InfoFragment) TestSupport.shownTab(openInfoTab());
        assertEquals(View.VISIBLE, info.binding.vMask.getVisibility());

        info.binding.vMask.performClick();
        assertEquals(View.GONE, info.binding.vMask.getVisibility());
        info = (InfoFragment) TestSupport.shownTab(openInfoTab());
        assertEquals(View.GONE, info.binding.vMask.getVisibility());
        assertEquals(View.GONE, info.binding.ivHand.getVisibility());
    }
}
