/*
 * Shows an intro pager that advances on a timer and offers two ways in: email opens LoginScreen,
 * while Google starts the Google sign-in intent. The Google result returns through
 * googleSignInLauncher. firebaseAuthWithGoogle exchanges its ID token for a Firebase session,
 * saves profile fields in TinyDB, registers the user through NetworkDataViewModel and opens
 * GoalSelectionActivity. The auto-scroll runnable and the page-change callback both write
 * currentPage, so after a manual swipe the next timed step moves on from the swiped page.
 */
package com.examples.pedometer.PresentationLayer.Activity.Onboarding

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewpager2.widget.ViewPager2

import com.example.pedometer.Utilties.ExtenstionFun.appLanguage
import com.example.pedometer.Views.BaseClass.BaseActivity
import com.examples.pedometer.DomainLayer.DataModel.InsertUser.InsertUser
import com.examples.pedometer.DomainLayer.ViewModel.NetworkDataViewModel
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.examples.pedometer.PresentationLayer.Activity.InformationScreen.GoalSelectionActivity
import com.examples.pedometer.PresentationLayer.Activity.LoginScreens.LoginScreen
import com.examples.pedometer.PresentationLayer.Adapter.AppIntroViewPager2Adapter
import com.examples.pedometer.databinding.ActivityOnboardingScreenBinding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import dagger.hilt.android.AndroidEntryPoint

/**
 * Onboarding screen with an auto-scrolling intro pager; Google sign-in leads into goal selection,
 * email into the one-time code login.
 */
@AndroidEntryPoint
class OnboardingScreen : Hilt_OnboardingScreen<ActivityOnboardingScreenBinding>() {
    /**
     * Index of the page now shown. The auto-scroll runnable reads it to pick the next page, and
     * both that runnable and onPageSelected write it.
     */
    private var currentPage = 0
    private lateinit var googleSignInClient: GoogleSignInClient
    private lateinit var auth: FirebaseAuth

    private val handler = Handler(Looper.getMainLooper())
    private val isAutoScroll = true
    private val delayMillis = 3000L
    private lateinit var googleSignInLauncher: ActivityResultLauncher<Intent>

    private val tinyDB: TinyDB by lazy { TinyDB(this) }
    private val viewModel: NetworkDataViewModel by viewModels()
    /**
     * Set once in onCreate from ANDROID_ID and later sent with the user record in
     * firebaseAuthWithGoogle.
     */
    private var deviceId = ""

    // One step per intro page of AppIntroViewPager2Adapter.
    private val MAX_STEP = 3
    override fun getViewBinding(inflater: LayoutInflater): ActivityOnboardingScreenBinding {
        return ActivityOnboardingScreenBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        appLanguage()
        super.onCreate(savedInstanceState)
        deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""

        // Initialize Firebase Auth
        auth = FirebaseAuth.getInstance()

        // Configure Google Sign-In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()

        // Initialize the GoogleSignInClient instance
        googleSignInClient = GoogleSignIn.getClient(this, gso)

        // Check if user is already signed in
        val account = GoogleSignIn.getLastSignedInAccount(this)
        // A remembered account is only logged. The pager still shows, and the user still has to
        // tap a button to go on.
        if (account != null) {
            // User is already signed in
            val email = account.email
            Log.d("login", "User is already signed in: $email")
        }

        // Register for the result of the Google Sign-In Intent
        googleSignInLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val data: Intent? = result.data
                // The launcher is registered in onCreate because AndroidX requires registration
                // before the activity is started. getResult throws ApiException when the sign-in
                // intent reports failure or cancellation, which lands in the catch below.
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    // Google Sign-In was successful, authenticate with Firebase
                    val account = task.getResult(ApiException::class.java)
                    firebaseAuthWithGoogle(account.idToken.toString())
                } catch (e: ApiException) {
                    // Google Sign-In failed
                    Log.d("login", "Google sign-in failed", e)
                    Toast.makeText(applicationContext, "Sign-in failed: " + e.message, Toast.LENGTH_LONG).show()
                }
            }


        if (isAutoScroll) {
            // With no binding yet, no runnable is posted and no observer is added. The first step
            // runs 3000 ms after onCreate, so the adapter set further down is already in place
            // when it fires.
            _binding?.let { safeBinding ->
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        // With MAX_STEP 3 the pages go 0, 1, 2 and then wrap: currentPage 1 gives
                        // 2, and currentPage 2 gives 0.
                        safeBinding.viewPager2?.let { viewPager2 ->
                            val nextIndex = if (currentPage < MAX_STEP - 1) currentPage + 1 else 0
                            viewPager2.setCurrentItem(nextIndex)
                            currentPage = nextIndex
                            // Reposts itself, so the pager advances once every delayMillis (3000
                            // ms) until the screen is destroyed.
                            handler.postDelayed(this, delayMillis)
                        } ?: Log.e("AutoScroll", "viewPager2 is null")
                    }
                }, delayMillis)
                // The screen's end removes the posted runnable, so it stops and lets the screen go.
                lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) handler.removeCallbacksAndMessages(null)
                })
            }
        }

        _binding?.viewPager2?.adapter = AppIntroViewPager2Adapter()

        _binding?.tvprivacypolicy?.movementMethod = LinkMovementMethod.getInstance()

        // attach needs the pager to already have an adapter, which is why the adapter is set just
        // above. The empty strategy leaves every tab without text, so the tab row only marks which
        // page is shown.
        TabLayoutMediator(
            /* tabLayout = */ _binding!!.tabLayout,
            /* viewPager = */ _binding!!.viewPager2,
            /* tabConfigurationStrategy = */ { _, _ -> }
        ).attach()




        // Keeps currentPage in step with swipes and with the runnable's own setCurrentItem calls,
        // so the timer never jumps back to a stale page.
        _binding?.viewPager2?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
            }
        })

        // Set click listener for the "Google" button
        _binding?.btnGoogle?.setOnClickListener {
            Log.d("dynamiclink", "initView: null")
            // The intent comes from the client built with the ID-token and email requests, so a
            // successful result carries a token that firebaseAuthWithGoogle can exchange.
            val signInIntent = googleSignInClient.signInIntent
            googleSignInLauncher.launch(signInIntent)
        }
        _binding?.btnEmail?.setOnClickListener {
            // Email sign-in opens LoginScreen directly and does not touch Firebase on this screen.
            startActivity(Intent(this, LoginScreen::class.java))
        }
    }


    private fun firebaseAuthWithGoogle(idToken: String) {
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        // Passing the activity scopes the listener to it, so the callback is dropped if the
        // activity stops before the task completes.
        auth.signInWithCredential(credential).addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                val user = auth.currentUser
                // An exception while saving, registering or starting the next screen is caught
                // here and shown as a sign-in failure. Firebase sign-in itself has already
                // succeeded by then.
                try {
                    val email = user?.email
                    val displayName = user?.displayName
                    val photoUrl = user?.photoUrl
                    tinyDB.putString("NAME", displayName)
                    tinyDB.putString("email", email)
                    // A missing photo leaves no photoUrl stored.
                    tinyDB.putString("photoUrl", photoUrl?.toString())
                    // The signed-in user is registered with the backend, with the device's country.
                    tinyDB.putString("COUNTRY_CODE", Resources.getSystem().configuration.locales[0].country)
                    // COUNTRY_CODE is read back from the value just stored, while fcmToken is
                    // whatever the store already holds under that key.
                    viewModel.insertUser(InsertUser(displayName.toString(), tinyDB.getString("COUNTRY_CODE"), deviceId, tinyDB.getString("fcmToken")))
                    Log.d("login", "Email: $email")
                    Log.d("login", "Display Name: $displayName")
                    Log.d("login", "Photo URL: $photoUrl")
                    Toast.makeText(applicationContext, "Signed in as " + displayName, Toast.LENGTH_LONG).show()
                    val intent = Intent(this, GoalSelectionActivity::class.java)
                    Log.d("login", "Starting GoalSelectionActivity")
                    // The onboarding screen is not finished after this start.
                    startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (e: Exception) {
                    Log.e("login", "Error in handleSignInResult", e)
                    Toast.makeText(applicationContext, "Sign-in failed: " + e.message, Toast.LENGTH_LONG).show()
                }
            } else {
                // A failed credential sign-in is only logged. No toast is shown, so the user stays
                // on the pager without feedback.
                Log.d("login", "signInWithCredential:failure", task.exception)
            }
        }
    }
}
