/*
 * Sets up the main screen: bottom navigation bound to a nav graph through a custom fragment
 * navigator, a Google sign-in client, and Firebase auth. It also loads an ad on resume when the ad
 * config allows it. Sign-in is started through signInLauncher. A successful result signs in to
 * Firebase with the account's token, stores a sync name in prefs and posts the account to
 * signInAccount for observers. signInClient and auth are lateinit and set in onCreate, which the
 * launcher callback relies on. Back presses send the task to the background instead of finishing
 * the activity.
 */
package com.jalderen.tra.dorrero.ui.activity

import ad.position.AdPosition
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.view.ViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.nav.FixedFragmentNavigator
import app.ui.BaseActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.jalderen.tra.dorrero.R
import config.AdConfig
import databinding.ActivityMainBinding
import util.Prefs

class MainActivity : BaseActivity() {
    companion object {
        const val defaultCode = 0
    }

    private lateinit var binding: ActivityMainBinding

    /**
     * Set only after a successful sign-in result, so observers see nothing until the first one.
     */
    val signInAccount = MutableLiveData<GoogleSignInAccount>()

    /**
     * Assigned at the end of onCreate; the launcher callback uses it.
     */
    lateinit var auth: FirebaseAuth

    /**
     * Assigned in onCreate; the callback uses it on every non-OK result, so it must be set before
     * any result arrives.
     */
    lateinit var signInClient: GoogleSignInClient

    // Register the launcher and result handler
    val signInLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        if (result.resultCode != RESULT_OK) {
            // A cancelled or failed sign-in revokes access and signs out, clearing any earlier
            // Google sign-in held by this client.
            signInClient.revokeAccess()
            signInClient.signOut()
        }
        if (result.resultCode == RESULT_OK) {
            // A signed-in account becomes the app's sign-in: Firebase signs in with its token, its
            // name is stored as the sync name, and the observers of signInAccount hear of it.
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            // A failed task is dropped without any message, and signInAccount keeps its old value.
            if (task.isSuccessful) {
                val account = task.result
                // The id token is there because onCreate requested it with web_client_id. The
                // Firebase sign-in task is not awaited here.
                auth.signInWithCredential(GoogleAuthProvider.getCredential(account.idToken, null))
                // Falls back to the email when the display name is null.
                Prefs.getInstance().prefs.edit().putString("SyncName", account.displayName ?: account.email).apply()
                signInAccount.value = account
            }
        }
    }

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Light appearance gives dark status and navigation bar icons, for light backgrounds.
        ViewCompat.getWindowInsetsController(findViewById<View>(android.R.id.content))?.apply {
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true
        }

        val rootView = layoutInflater.inflate(R.layout.activity_main, null, false)
        binding = ActivityMainBinding.bind(rootView)
        setContentView(binding.root)

        val navView: BottomNavigationView = binding.navView
        val navController = findNavController(R.id.nav_host_fragment_activity_main)
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        // Added before setGraph, so this navigator is already in the provider when the graph is
        // set.
        navController.navigatorProvider.addNavigator(
            FixedFragmentNavigator(
                this,
                supportFragmentManager,
                navHostFragment.id
            )
        )
        navController.setGraph(R.navigation.mobile_navigation)

        navView.apply {
            setItemTextColor(resources.getColorStateList(R.drawable.selector_nav, null))
            // A null tint keeps the icons' own drawable colors instead of a single tint.
            itemIconTintList = null

            NavigationUI.setupWithNavController(this, navController)
        }
        // Replaces the item listener installed by setupWithNavController
        navView.setOnItemSelectedListener { item ->
            NavigationUI.onNavDestinationSelected(item, navController)
        }

        // Configure Google Sign In
        val gsoBuilder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.web_client_id))
        // Adds the user id to the id token and email requested from sign-in.
        gsoBuilder.requestId()
        val gso = gsoBuilder
            .requestEmail()
            .build()

        signInClient = GoogleSignIn.getClient(this, gso)
        // Initialize Firebase Auth
        auth = FirebaseAuth.getInstance()
    }

    override fun onBackPressed() {
        // Moves the whole task behind other apps, so back never pops navigation or finishes this
        // activity.
        moveTaskToBack(true)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the ad loads each time the config allows it.
        if (AdConfig.get().shouldShowAd()) {
            AdPosition.PageI.loadAd()
        }
    }
}
