/*
 * Shows a single-column list of 24 languages, stores the one picked in the AppPrefs
 * SharedPreferences, and then routes on to the main screen or the permission screen. The
 * LanguageChange extra sets the mode. "Setting" skips the cached native ad and always goes to
 * MainActivity. Any other value shows the ad when one is cached and picks MainActivity or
 * PermissionScreen by the FIRSTSCREEN flag in TinyDB. The adapter reports picks through
 * onLanguageSelected, and the tick button or a back press then checks the stored value before
 * leaving.
 */
package com.examples.pedometer.PresentationLayer.Activity.LanguageScreen

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.GridLayoutManager
import com.example.pedometer.Utilties.Ads.NativeAdManager
import com.example.pedometer.Views.BaseClass.BaseActivity
import com.examples.pedometer.DomainLayer.DataModel.LanuageModel
import com.examples.pedometer.Extra.Utilties.TinyDB
import com.examples.pedometer.PresentationLayer.Activity.MainActivity
import com.examples.pedometer.PresentationLayer.Activity.PermissionScreen.PermissionScreen
import com.examples.pedometer.PresentationLayer.Adapter.LanguageAdapter
import com.examples.pedometer.databinding.ActivityLanguageBinding
import com.google.android.gms.ads.nativead.NativeAdView
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R
import java.util.Locale

/**
 * Implements the adapter's listener, so the list hands each pick straight to onLanguageSelected on
 * this activity.
 */
class LanguageActivity : BaseActivity<ActivityLanguageBinding>(),
    LanguageAdapter.OnLanguageChangeListener {

    /**
     * lazy delays building TinyDB until its first read, by which point the activity is usable as a
     * Context; both route handlers read FIRSTSCREEN and isFail from it.
     */
    val tinyDB by lazy { TinyDB(this) }


    override fun getViewBinding(inflater: LayoutInflater): ActivityLanguageBinding {
        return ActivityLanguageBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedInstanceState?.clear()

        // Every API level except 26 (O) is locked to portrait; on 26 the orientation is left
        // unchanged here.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Null when the extra is absent, which this code treats the same as any value other than
        // "Setting".
        val languageChange = intent.getStringExtra("LanguageChange")

        // Show the preloaded native ad unless the screen was opened from settings
        if (languageChange != "Setting") {
            // The ad is looked up by the LANGUAGE_NATIVE string resource as key; a null result
            // leaves adLayout untouched.
            val nativeAd = NativeAdManager.nativeAdsMap
                .get(getString(R.string.LANGUAGE_NATIVE))
            if (nativeAd != null) {
                // Inflated with no parent, so it gets its layout params only when added to
                // adLayout below.
                val nativeContainer = layoutInflater.inflate(R.layout.native_withmedia, null) as NativeAdView

                // mediaView must be assigned before the media content is set through it; the !!
                // calls rely on ad_media being present in native_withmedia.
                nativeContainer.mediaView = nativeContainer.findViewById(R.id.ad_media)

                val mediaContent = nativeAd.mediaContent
                if (mediaContent != null) {
                    nativeContainer.mediaView!!.setMediaContent(mediaContent)

                    nativeContainer.mediaView!!.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                }

                nativeContainer.headlineView = nativeContainer.findViewById(R.id.ad_headline)
                nativeContainer.bodyView = nativeContainer.findViewById(R.id.ad_body)
                nativeContainer.callToActionView = nativeContainer.findViewById(R.id.ad_call_to_action)
                nativeContainer.iconView = nativeContainer.findViewById(R.id.ad_app_icon)
                nativeContainer.priceView = nativeContainer.findViewById(R.id.ad_price)
                nativeContainer.starRatingView = nativeContainer.findViewById(R.id.ad_stars)
                nativeContainer.storeView = nativeContainer.findViewById(R.id.ad_store)

                // Each asset view is filled only if the layout provides it. A missing text asset
                // makes its view INVISIBLE, keeping its space, while a missing icon below uses
                // GONE and frees the space.
                if (nativeContainer.headlineView != null) {
                    (nativeContainer.headlineView as TextView).text = nativeAd.headline
                }

                if (nativeContainer.bodyView != null) {
                    (nativeContainer.bodyView as TextView).visibility =
                        if (nativeAd.body == null) View.INVISIBLE else View.VISIBLE
                    (nativeContainer.bodyView as TextView).text = nativeAd.body
                }
                if (nativeContainer.callToActionView != null) {
                    (nativeContainer.callToActionView as Button).visibility =
                        if (nativeAd.callToAction == null) View.INVISIBLE else View.VISIBLE
                    (nativeContainer.callToActionView as Button).text = nativeAd.callToAction
                }

                if (nativeContainer.iconView != null) {
                    (nativeContainer.iconView as ImageView).visibility =
                        if (nativeAd.icon == null) View.GONE else View.VISIBLE
                    (nativeContainer.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                }
                if (nativeContainer.priceView != null) {
                    (nativeContainer.priceView as TextView).visibility =
                        if (nativeAd.price == null) View.INVISIBLE else View.VISIBLE
                    (nativeContainer.priceView as TextView).text = nativeAd.price
                }
                if (nativeContainer.storeView != null) {
                    (nativeContainer.storeView as TextView).visibility =
                        if (nativeAd.store == null) View.INVISIBLE else View.VISIBLE
                    (nativeContainer.storeView as TextView).text = nativeAd.store
                }

                // Assigned after the asset views are filled, which links this ad to the container
                // and its asset views.
                nativeContainer.nativeAd = nativeAd


                // Clears adLayout first so the filled container is its only child before it is
                // made visible.
                binding.adLayout.removeAllViews()
                binding.adLayout.addView(nativeContainer)
                binding.adLayout.visibility = View.VISIBLE
            }
        }
        // List order is display order, with English first. Each entry holds an English name, a
        // native name and a short code such as "en".
        val languages = ArrayList<LanuageModel>()
        languages.add(LanuageModel("English", "English", "en"))
        languages.add(LanuageModel("Afrikaans", "Afrikaans", "af"))
        languages.add(LanuageModel("Arabic", "عربي", "ar"))
        languages.add(LanuageModel("Chinese", "汉语", "zh"))
        languages.add(LanuageModel("Czech", "čeština", "cs"))
        languages.add(LanuageModel("Danish", "dansk", "da"))
        languages.add(LanuageModel("Dutch", "Nederlands", "nl"))
        languages.add(LanuageModel("French", "français", "fr"))
        languages.add(LanuageModel("German", "Deutsch", "de"))
        languages.add(LanuageModel("Greek", "ελληνικά", "el"))
        languages.add(LanuageModel("Hindi", "हिन्दी", "hi"))
        languages.add(LanuageModel("Indonesian", "Bahasa Indonesia", "in"))
        languages.add(LanuageModel("Italian", "italiano", "it"))
        languages.add(LanuageModel("Japanese", "日本語", "ja"))
        languages.add(LanuageModel("Malay", "məˈlā", "ms"))
        languages.add(LanuageModel("Korean", "한국인", "ko"))
        languages.add(LanuageModel("Norwegian", "norsk", "no"))
        languages.add(LanuageModel("Persian", "فارسی", "fa"))
        languages.add(LanuageModel("Portuguese", "Português", "pt"))
        languages.add(LanuageModel("Russian", "російський", "ru"))
        languages.add(LanuageModel("Spanish", "español", "es"))
        languages.add(LanuageModel("Thai", "ไทย", "th"))
        languages.add(LanuageModel("Turkish", "Türk", "tr"))
        languages.add(LanuageModel("Vietnamese", "Tiếng Việt", "vi"))


        // A span count of 1 makes the grid a single column.
        val layoutManager = GridLayoutManager(this, 1)
        binding.recyclerview.setLayoutManager(layoutManager)
        val itemCount = languages.size
        // Setting the cache size to the item count keeps all 24 rows cached once they are created,
        // instead of rebinding them on scroll.
        binding.recyclerview.setItemViewCacheSize(itemCount)

        // The activity is passed both as the Context and as the OnLanguageChangeListener.
        val adapter =
            LanguageAdapter(this, languages, this)
        binding.recyclerview.setAdapter(adapter)

        // The tick and back handlers run the same steps, so a change to one must be made in the
        // other; only back also closes this screen on the way to the permission screen.
        binding.ivTick.setOnClickListener {
            // The same AppPrefs file that onLanguageSelected writes to, so a pick made just before
            // is already visible here.
            val sharedPreferences =
                getSharedPreferences("AppPrefs", MODE_PRIVATE)
            val savedLanguage = sharedPreferences.getString(
                "appLanguage",
                Locale.ENGLISH.displayLanguage
            )
            val editor = sharedPreferences.edit()
            // If nothing was saved, getString returns Locale.ENGLISH.displayLanguage, which is
            // "English" under an English default locale; that value is stored as "en". A saved
            // code such as "fr" never equals "English" and is left as it is.
            if (savedLanguage == "English") {
                editor.putString("appLanguage", "en")
                editor.apply()
            }

            Log.d("TAG2222", "initView: ${tinyDB.getBoolean("isFail")}")
            // This screen closes when it opens MainActivity, so backing out of it never returns
            // here; back from the permission screen does.
            if (languageChange == "Setting") {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            } else {
                // With FIRSTSCREEN true the user goes to MainActivity and this screen closes.
                // Otherwise PermissionScreen opens on top of this screen.
                if (tinyDB.getBoolean("FIRSTSCREEN")) {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                } else {
                    startActivity(Intent(this, PermissionScreen::class.java))
                }
            }
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        // Registered with this activity as lifecycle owner and enabled from the start, so it
        // replaces the default back behaviour while the activity is started.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val sharedPreferences =
                    getSharedPreferences("AppPrefs", MODE_PRIVATE)
                val savedLanguage = sharedPreferences.getString(
                    "appLanguage",
                    Locale.ENGLISH.displayLanguage
                )
                val editor = sharedPreferences.edit()
                if (savedLanguage == "English") {
                    editor.putString("appLanguage", "en")
                    editor.apply()
                }

                Log.d("TAG2222", "initView: ${tinyDB.getBoolean("isFail")}")
                // Same routing as the tick handler, except that every branch ends in finish below.
                if (languageChange == "Setting") {
                    startActivity(Intent(this@LanguageActivity, MainActivity::class.java))
                } else {
                    if (tinyDB.getBoolean("FIRSTSCREEN")) {
                        startActivity(Intent(this@LanguageActivity, MainActivity::class.java))
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    } else {
                        startActivity(Intent(this@LanguageActivity, PermissionScreen::class.java))
                    }
                }
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                // Finishing after startActivity, so the new screen is already requested before
                // this one closes.
                finish()
            }
        })
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk later, so the tick and
     * back handlers read the new code straight away. Once a code is saved, the "English" default
     * check there no longer matches. This method only stores the choice and does not change the
     * locale itself.
     */
    override fun onLanguageSelected(languageSymbol: String, languageName: String) {
        val sharedPreferences =
            getSharedPreferences("AppPrefs", MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // The symbol goes under appLanguage, the key the tick and back handlers read.
        editor.putString("appLanguage", languageSymbol)
        editor.putString("LanguageName", languageName)
        editor.apply()

    }
}
