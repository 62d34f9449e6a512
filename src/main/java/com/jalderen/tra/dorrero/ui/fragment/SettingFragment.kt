/*
 * Shows the settings screen: it builds the view binding by hand from the inflated layout, failing
 * at once if any required child is missing, and then attaches debounced click handlers to every
 * row. The stored "SyncName" preference sets isSignedIn. That flag decides whether the sync row
 * starts a sync coroutine or the host's sign-in launcher, and whether the account row opens the
 * sign-out dialog. The host must be MainActivity, because onViewCreated casts to it and observes
 * its signInAccount through FragmentObserver. onResume loads an ad and shows it in lyAd once the
 * load finishes.
 */
package com.jalderen.tra.dorrero.ui.fragment

import ad.position.AdPosition
import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.AppUtils
import com.jalderen.tra.dorrero.R
import com.jalderen.tra.dorrero.ui.activity.LanguageActivity
import com.jalderen.tra.dorrero.ui.activity.MainActivity
import com.jalderen.tra.dorrero.ui.activity.WebActivity
import scope.appScope
import databinding.FragmentSettingBinding
import app.notes.dialog.SignOutDialogFragment
import com.blankj.utilcode.util.TimeUtils
import helpers.DebouncedClickListener
import kotlinx.coroutines.launch
import app.ui.actions.FragmentObserver
import app.ui.actions.SettingAnimationListener
import app.ui.actions.SyncDataCoroutine
import util.Prefs
import util.ViewFinder
import java.util.Date

class SettingFragment : Fragment() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Assigned only in onCreateView, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSettingBinding
    /**
     * Set by casting the host in onViewCreated, so any other host activity throws
     * ClassCastException there.
     */
    lateinit var mainActivity: MainActivity
    /**
     * Lazy, so the dialog is created on the first signed-in account click and the same instance is
     * reused afterwards.
     */
    private val signOutDialog: SignOutDialogFragment by lazy {
        SignOutDialogFragment(SignOutAction(this))
    }

    /**
     * Stays false until refreshSyncName reads the preferences, and is refreshed again each time
     * that method runs.
     */
    var isSignedIn = false
    /**
     * This is a Lazy object rather than a delegated property, so callers must use
     * syncAnimator.value, and only after binding is set. With repeatCount 10 the 1000 ms turn
     * plays 11 times, about 11 seconds in all.
     */
    val syncAnimator = lazy {
        ObjectAnimator.ofFloat(binding.ivLoading, "rotation", 0f, 360f).apply {
            duration = 1000
            repeatCount = 10
            addListener(SettingAnimationListener(this, this@SettingFragment))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_setting, container, false)

        // Reports the first required child view that is missing from the layout
        fun missingView(id: Int): NullPointerException {
            // getResourceName returns the full "package:type/entry" name, so the message
            // identifies the missing view exactly.
            val resourceName = view.resources.getResourceName(id)
            return NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        // Lookups run in this order and the first missing view throws, so only that one id is
        // reported even if several are absent.
        val itemLanguage = ViewFinder.findChildViewById<LinearLayout>(view, R.id.itemLanguage)
            ?: throw missingView(R.id.itemLanguage)
        val itemPrivacy = ViewFinder.findChildViewById<LinearLayout>(view, R.id.itemPrivacy)
            ?: throw missingView(R.id.itemPrivacy)
        val ivLoading = ViewFinder.findChildViewById<ImageView>(view, R.id.ivLoading)
            ?: throw missingView(R.id.ivLoading)
        val lyAccount = ViewFinder.findChildViewById<LinearLayout>(view, R.id.lyAccount)
            ?: throw missingView(R.id.lyAccount)
        val lyAd = ViewFinder.findChildViewById<FrameLayout>(view, R.id.lyAd)
            ?: throw missingView(R.id.lyAd)
        val lyGooglePlay = ViewFinder.findChildViewById<LinearLayout>(view, R.id.lyGooglePlay)
            ?: throw missingView(R.id.lyGooglePlay)
        val lyShare = ViewFinder.findChildViewById<LinearLayout>(view, R.id.lyShare)
            ?: throw missingView(R.id.lyShare)
        val lySync = ViewFinder.findChildViewById<RelativeLayout>(view, R.id.lySync)
            ?: throw missingView(R.id.lySync)
        val lyUserAgree = ViewFinder.findChildViewById<LinearLayout>(view, R.id.lyUserAgree)
            ?: throw missingView(R.id.lyUserAgree)
        val tvName = ViewFinder.findChildViewById<TextView>(view, R.id.tvName)
            ?: throw missingView(R.id.tvName)
        val tvSync = ViewFinder.findChildViewById<TextView>(view, R.id.tvSync)
            ?: throw missingView(R.id.tvSync)
        val tvSyncTime = ViewFinder.findChildViewById<TextView>(view, R.id.tvSyncTime)
            ?: throw missingView(R.id.tvSyncTime)

        // Arguments are positional and must follow the binding constructor's parameter order; the
        // cast fails if the layout root is not a ConstraintLayout.
        binding = FragmentSettingBinding(
            view as ConstraintLayout,
            itemLanguage, itemPrivacy, ivLoading, lyAccount, lyAd, lyGooglePlay,
            lyShare, lySync, lyUserAgree, tvName, tvSync, tvSyncTime
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // If loadAd returns null, the safe call skips showAd entirely. Otherwise the completion
        // handler runs when the job ends, whether it succeeded, failed or was cancelled, and
        // passes the lifecycle state at that moment to showAd.
        AdPosition.InfoN.let {
            it.loadAd()?.invokeOnCompletion {
                AdPosition.InfoN.showAd(lifecycle.currentState, binding.lyAd)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainActivity = activity as MainActivity
        // Every row below uses the same DebouncedClickListener arguments, which keeps repeated
        // taps from opening duplicate screens or dialogs.
        binding.itemPrivacy.setOnClickListener(object : DebouncedClickListener(false, 400L) {
            override fun onDebouncedClick(v: View) {
                WebActivity.start(
                    requireContext(),
                    "https://policies.example/privacy-policy",
                    "User Policy"
                )
            }
        })

        binding.itemLanguage.setOnClickListener(object : DebouncedClickListener(false, 400L) {
            override fun onDebouncedClick(v: View) {
                requireContext().startActivity(
                    Intent(
                        requireContext(),
                        LanguageActivity::class.java
                    )
                )
            }
        })
        binding.lyShare.setOnClickListener(object : DebouncedClickListener(false, 400L) {
            override fun onDebouncedClick(v: View) {
                // The shared text is the app name, a space, then the store URL with this package's
                // id as the query value.
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    val marketUrl = "https://play.google.com/store/apps/details?id=${AppUtils.getAppPackageName()}"
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "${AppUtils.getAppName()} $marketUrl"
                    )
                    type = "text/plain"
                }

                val shareIntent = Intent.createChooser(sendIntent, getString(R.string.share))
                startActivity(shareIntent)
            }
        })
        binding.lyGooglePlay.setOnClickListener(object : DebouncedClickListener(false, 400L) {
            override fun onDebouncedClick(v: View) {
                // The market: scheme is tried first; when no installed app can handle it,
                // ActivityNotFoundException triggers the https listing instead.
                try {
                    startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${AppUtils.getAppPackageName()}"))
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${AppUtils.getAppPackageName()}"))
                    )
                }
            }
        })

        binding.lyUserAgree.setOnClickListener(object : DebouncedClickListener(false, 400L) {
            override fun onDebouncedClick(v: View) {
                WebActivity.start(
                    requireContext(),
                    "https://policies.example/terms-conditions",
                    "User Agreement"
                )
            }
        })
        binding.lySync.setOnClickListener(object : DebouncedClickListener(false, 400L) {
            override fun onDebouncedClick(v: View) {
                // Branches on the flag left by the most recent refreshSyncName call.
                if (isSignedIn) {
                    // appScope is used instead of a lifecycle scope, so the sync can keep running
                    // after this fragment's view is destroyed.
                    appScope().launch {
                        SyncDataCoroutine(this@SettingFragment)
                    }
                } else {
                    val googleSignInClient = mainActivity.signInClient
                    // The sign-in result goes to MainActivity's launcher; no launch options are
                    // passed.
                    mainActivity.signInLauncher.launch(googleSignInClient.signInIntent, null)
                }
            }
        })

        binding.lyAccount.setOnClickListener(object : DebouncedClickListener(false, 400L) {
            override fun onDebouncedClick(v: View) {
                // While signed out, a tap on the account row does nothing.
                if (isSignedIn) {
                    signOutDialog.show(parentFragmentManager, "signOutDialog")
                }
            }
        })
        (activity as MainActivity)
            .signInAccount
            .observe(viewLifecycleOwner, FragmentObserver(this))
        // Runs once here so the labels show the stored state before the observer delivers any
        // update.
        refreshSyncName()
    }

    /**
     * A null or empty "SyncName" counts as signed out. In that branch tvSyncTime is not touched,
     * so it keeps whatever text it had before.
     */
    fun refreshSyncName() {
        val syncName = Prefs.getInstance().prefs.getString("SyncName", null)
        if (syncName.isNullOrEmpty()) {
            isSignedIn = false
            binding.tvName.text = getString(R.string.data_sync)
        } else {
            isSignedIn = true
            binding.tvName.text = syncName
            refreshSyncTime()
        }
    }

    fun refreshSyncTime() {
        // A stored value of 0 (the default) means no sync has happened, and the login prompt is
        // shown instead. Any other value is read as epoch milliseconds and printed after the
        // sync_time label.
        val syncTime = Prefs.getInstance().prefs.getLong("SyncTime", 0L)
        if (syncTime != 0L) {
            val date = Date(syncTime)
            val sdf =
                TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
            val formattedDate = sdf.format(date)
            binding.tvSyncTime.text = "${getString(R.string.sync_time)} $formattedDate"
        } else {
            binding.tvSyncTime.text = getString(R.string.login_text)
        }
    }
}
