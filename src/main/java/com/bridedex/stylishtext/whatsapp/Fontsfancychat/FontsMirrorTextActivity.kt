/*
 * Lets the user turn typed text into a preview shown plain, reversed, character-mapped through
 * FontMap, or both reversed and mapped, and then copy, share or clear it. onCreate wires six
 * RelativeLayout buttons to onClick and attaches a MirrorTextWatcher to the edit field. onClick
 * flips the three mode flags and calls refreshPreview, which calls refreshText to rebuild
 * repeated_text_view from the edit field. Copy, share, delete and back navigation run their work
 * inside an AdManager interstitial close callback. A native ad is loaded into fl_adplaceholderr in
 * onCreate and reloaded on each later resume.
 */
package com.bridedex.stylishtext.whatsapp.Fontsfancychat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bridedex.stylishtext.whatsapp.R

import app.ads.AdManager
import app.ads.AdIdProvider
import app.ads.util.FontMap
import app.ads.util.Function
import app.ads.util.MirrorTextWatcher

/**
 * Serves as the one click listener for every button; onClick tells the buttons apart by identity
 * comparison against findViewById results.
 */
class FontsMirrorTextActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var adManager: app.ads.AdManager
    lateinit var remoteConfig: AdIdProvider


    var adContainer: android.widget.FrameLayout? = null
    /**
     * Set false in onCreate so the first onResume that follows only flips it and does not reload
     * the ad that onCreate just requested.
     */
    var firstResumeDone = false



    lateinit var appContext: Context
    lateinit var utils: Function

    /**
     * Mode flags read by refreshText in the order both, mirror, reverse, where the first true one
     * wins, so bothEnabled overrides the other two.
     */
    var mirrorEnabled: Boolean = false
    var reverseEnabled: Boolean = false
    var bothEnabled: Boolean = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mirror_text)

        appContext = applicationContext
        remoteConfig = AdIdProvider(appContext)

        adManager = app.ads.AdManager.getInstance()
        utils = Function(this)
        val mainET = findViewById<EditText>(R.id.main_edit_text)

        mainET.setText("")
        mainET.setBackgroundResource(R.color.box)
        // Reads the hint through Function.sharedContext, which must be non-null at this point or
        // the !! throws.
        mainET.setHint(Function.sharedContext!!.getResources().getString(R.string.text_here))
        val repeatedTextView = findViewById<TextView>(R.id.repeated_text_view)
        // ScrollingMovementMethod lets the preview scroll when the result is longer than the view.
        repeatedTextView.setMovementMethod(ScrollingMovementMethod())
        repeatedTextView.setTextSize(20.0f)

        findViewById<RelativeLayout>(R.id.iv_mirror).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.iv_reverse).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.iv_both).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.iv_copy).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.iv_share).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.iv_delete).setOnClickListener(this)

        findViewById<EditText>(R.id.main_edit_text).addTextChangedListener(MirrorTextWatcher(this))



        // The cast is nullable, so a missing view gives null; onResume checks for null before
        // touching it, and the same value is passed to loadNativeAd.
        adContainer = findViewById<View?>(R.id.fl_adplaceholderr) as FrameLayout?


        // Load the native ad into the placeholder
            adManager.loadNativeAd(
                this,
                remoteConfig.getAdId("nativeid"),
                0,
                adContainer,
                true
            )


        firstResumeDone = false


    }

    /**
     * For each character, finds its first index in FontMap.sourceChars and appends the mappedChars
     * entry at that same index, so the two must line up position by position. Characters absent
     * from sourceChars are copied unchanged, and an empty input returns an empty string.
     */
    fun convertFont(str: String): String {
        var fontText = ""
        var i = 0
        while (i < str.length) {
            val charAt = str[i]
            fontText = (if (FontMap.sourceChars.indexOf(charAt) >= 0) {
                fontText + FontMap.mappedChars[FontMap.sourceChars.indexOf(charAt)]
            } else {
                fontText + charAt
            })
            i++
        }
        return fontText
    }

    /**
     * Walks from the last index down to 0, so "abc" appends c, b, a and returns "cba"; an empty
     * string skips the loop and returns "".
     */
    fun reverseString(str: String): String {
        var result = ""
        var i = str.length - 1
        while (i >= 0) {
            result += str[i]
            i--
        }
        return result
    }

    /**
     * Makes the preview visible before setting its text, so even an empty result leaves it shown.
     */
    fun showText(str: String?) {
        findViewById<View>(R.id.repeated_text_view).setVisibility(View.VISIBLE)
        (findViewById<View?>(R.id.repeated_text_view) as TextView).setText(str)
    }

    fun refreshPreview() {
        if (this.bothEnabled || (!this.bothEnabled && this.mirrorEnabled)) {
        } else if (this.reverseEnabled) {
        }
        // The actual redraw is delegated to refreshText for every mode.
        refreshText()
    }

    /**
     * Reads the edit field on each call rather than any cached text, so the preview reflects the
     * latest typing. In both mode the text is reversed first and then mapped, so "ab" becomes "ba"
     * before each character is looked up in FontMap.
     */
    fun refreshText() {
        if (this.bothEnabled) {
            val mainEditText = findViewById<View?>(R.id.main_edit_text) as EditText
            val convertFont = convertFont(reverseString(mainEditText.getText().toString()))
            showText(convertFont)
            return
        }
        if (this.mirrorEnabled) {
            val mainEditText = findViewById<View?>(R.id.main_edit_text) as EditText
            val convertFont = convertFont(mainEditText.getText().toString())
            showText(convertFont)
            return
        }
        if (this.reverseEnabled) {
            val mainEditText = findViewById<View?>(R.id.main_edit_text) as EditText
            showText(reverseString(mainEditText.getText().toString()))
            return
        }
        val mainEditText = findViewById<View?>(R.id.main_edit_text) as EditText
        showText(mainEditText.getText().toString())
    }

    /**
     * Empties only the preview; the edit field keeps its text, so a later refreshText rebuilds the
     * preview from it.
     */
    fun clearText() {
        (findViewById<View?>(R.id.repeated_text_view) as TextView).setText("")
        (findViewById<View?>(R.id.repeated_text_view) as TextView).setVisibility(View.VISIBLE)
        (findViewById<View?>(R.id.repeated_text_view) as TextView).getText()
        findViewById<View>(R.id.repeated_text_view).setVisibility(View.VISIBLE)
    }


    override fun onClick(view: View?) {
        if (view == null) {
            return
        }

        // Mirror and reverse toggle their own flag and clear the others. After pressing both, all
        // three flags are true, so pressing mirror next turns mirrorEnabled false and the preview
        // falls back to plain text.
        if (view === findViewById<View?>(R.id.iv_mirror)) {
            mirrorEnabled = !mirrorEnabled
            reverseEnabled = false
            bothEnabled = false
            refreshPreview()
        } else if (view === findViewById<View?>(R.id.iv_reverse)) {
            reverseEnabled = !reverseEnabled
            bothEnabled = false
            mirrorEnabled = false
            refreshPreview()
        } else if (view === findViewById<View?>(R.id.iv_both)) {
            // Sets rather than toggles, so pressing both again keeps both mode on.
            bothEnabled = true
            mirrorEnabled = true
            reverseEnabled = true
            refreshPreview()
        } else if (view === findViewById<View?>(R.id.iv_share)) {
            adManager.showInterstitial(this, object : AdManager.AdCloseListener {
                override fun onAdClosed() {
                    // Shares what the preview shows, not the raw edit text, so the output of the
                    // chosen mode is sent.
                    val repeatedText = (findViewById<View?>(R.id.repeated_text_view) as TextView).getText().toString()
                    var wasSuccess = false

                    if (repeatedText.length > 0) {
                        val shareIntent = Intent("android.intent.action.SEND")
                        shareIntent.setType("text/*")
                        shareIntent.putExtra("android.intent.extra.TEXT", repeatedText)
                        startActivity(
                            Intent.createChooser(
                                shareIntent,
                                resources.getString(R.string.share_title)
                            )
                        )
                        wasSuccess = true
                    }
                    if (!wasSuccess) {
                        utils.showMessage(getString(R.string.no_text_to_share))
                        return
                    }
                }
            })
        } else if (view === findViewById<View?>(R.id.iv_copy)) {
            adManager.showInterstitial(this, object :
                AdManager.AdCloseListener {
                override fun onAdClosed() {
                    val repeatedText = (findViewById<View?>(R.id.repeated_text_view) as TextView).getText().toString()
                    var wasSuccess = false
                    if (repeatedText.length > 0) {
                        // Puts the previewed text on the clipboard as plain text, labelled with
                        // the copied_text string.
                        val clipboard = getSystemService("clipboard") as ClipboardManager
                        clipboard.setPrimaryClip(
                            ClipData.newPlainText(
                                this@FontsMirrorTextActivity.getResources()
                                    .getString(R.string.copied_text), repeatedText
                            )
                        )
                        wasSuccess = true
                    }
                    if (wasSuccess) {
                        this@FontsMirrorTextActivity.utils.showMessage(getString(R.string.text_copied))
                    } else {
                        this@FontsMirrorTextActivity.utils.showMessage(getString(R.string.no_text_to_copy))
                    }
                }
            })
        } else if (view === findViewById<View?>(R.id.iv_delete)) {
            adManager.showInterstitial(this, object :
                AdManager.AdCloseListener {
                override fun onAdClosed() {
                    // Clearing waits for the interstitial close callback, like copy and share.
                    this@FontsMirrorTextActivity.clearText()
                }
            })
        }
    }

    protected override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        adManager.showInterstitial(this, object :    AdManager.AdCloseListener
        {
            override fun onAdClosed() {
                // The override does not call super, so leaving the screen happens only through
                // this dispatcher call once the ad reports closed.
                onBackPressedDispatcher.onBackPressed()
            }
        })
    }
    /**
     * Sends the toolbar up arrow through the same interstitial-then-back path and reports the
     * event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {

        public val DEFAULT_FLAGS: Int = 0
    }

    override fun onResume() {
        super.onResume()
            // Reload the native ad when returning to the screen
            if (firstResumeDone) {
                // Removing the old ad views leaves the container empty, so the check below passes
                // whenever the container exists and a fresh ad is loaded.
                if (adContainer != null) adContainer!!.removeAllViews()
                if (adContainer != null && adContainer!!.childCount == 0) {
                    adManager.loadNativeAd(
                        this,
                        remoteConfig.getAdId("nativeid"),
                        0,
                        adContainer,
                        true
                    )
                }
            } else {
                // Only the first resume takes this branch; every later resume reloads the ad.
                firstResumeDone = true
            }
        }

    override fun onPause() {
        super.onPause()

    }

}
