/*
 * Collects several unrelated helpers in one open class. Glide's ResourceEncoder for GifDrawable
 * copies a drawable's raw GIF bytes into a cache file and returns true or false. a() builds a
 * language tag from the default locale, I_2 hands out the Handler held in g7.i0.a, and
 * updateBackground pushes one value into a CardView. The companion holds shared constants: objects
 * built by g7.a0_2 from a label and 1, two prebuilt hd.u0_2 values, a lazy wrapper, an unwrap
 * helper, fixed int arrays of attribute IDs and string arrays of event and parameter names. No
 * instance method reads or writes a field of its own object, so each call stands alone and needs
 * no earlier call; the only var in the companion is instance.
 */
package app.ui

import android.os.Handler
import android.util.Log
import androidx.cardview.widget.CardView
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.util.ByteBufferUtil
import java.io.File
import java.io.IOException
import java.util.Locale

/**
 * Implements jb.b_2 and g7.b1_2 alongside Glide's ResourceEncoder<GifDrawable>. I_2 and a are
 * marked override, so they satisfy one of the first two types. getEncodeStrategy and encode meet
 * the ResourceEncoder contract, which Glide uses to decide what to cache and then to write it.
 */
open class ResourceHelper : jb.b_2, ResourceEncoder<GifDrawable>, g7.b1_2 {
    /**
     * Reads g7.i0.a afresh on each call, so a later change to that field shows up on the next
     * call, and returns the same object it read, typed as Any.
     */
    override fun I_2(): Any {
        val handler: Handler = g7.i0.a
        // This runs before the return, so whatever fb.f0_2.m does with the handler happens on
        // every I_2 call, and if it throws, nothing is returned.
        fb.f0_2.m(handler)
        return handler
    }

    /**
     * Builds the tag from Locale.getDefault() each time it is called, so it follows any change to
     * the default locale made between calls.
     */
    override fun a(): String {
        // Java's Locale reports Indonesian, Hebrew and Yiddish under the older codes in, iw and
        // ji, and the when below turns them back into id, he and yi.
        var languageCode = Locale.getDefault().getLanguage()
        // Only Chinese keeps the country. For a default of Locale("zh", "TW") the result is zh-TW,
        // while en_US yields just en because the country is dropped.
        languageCode = when (languageCode) {
            "in" -> "id"
            "iw" -> "he"
            "ji" -> "yi"
            "zh" -> languageCode + "-" + Locale.getDefault().getCountry()
            else -> languageCode
        }

        return languageCode
    }

    /**
     * options is never consulted, so every call returns SOURCE.
     */
    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        // Glide's SOURCE strategy caches the original encoded bytes rather than a transformed
        // result, which matches encode copying the GIF buffer unchanged.
        return EncodeStrategy.SOURCE
    }

    /**
     * Writes the GIF's underlying byte buffer to file and reports success through the return
     * value. An IOException becomes false after an optional warning, while any other exception
     * from get, getBuffer or toFile propagates to the caller; options is not read.
     */
    override fun encode(
        data: Resource<GifDrawable>,
        file: File,
        options: Options
    ): Boolean {
        // A null data throws before this line instead of producing a false result.
        val resource = data.get()
        // Starts as true, so the catch block is the only path that yields false.
        var ret = true
        try {
            // asReadOnlyBuffer gives a view that shares the drawable's bytes but has its own
            // position and limit. Writing it out therefore moves no cursor in the buffer the
            // drawable keeps, and the copy cannot alter those bytes.
            ByteBufferUtil.toFile(resource.getBuffer().asReadOnlyBuffer(), file)
        } catch (e: IOException) {
            // isLoggable checks the level configured for the GifEncoder tag first, so the warning
            // and its stack trace are emitted only when WARN is enabled for that tag. The method
            // returns false either way.
            if (Log.isLoggable(TAG, Log.WARN)) Log.w(
                TAG,
                "Failed to encode GIF drawable data",
                e
            )
            ret = false
        }
        return ret
    }

    /**
     * The radius argument goes unchanged to setMaxCardElevation, which CardView takes as a pixel
     * value. No other card property is set here and nothing is returned.
     */
    fun updateBackground(card: CardView, radius: Float) {
        // CardView stores the radius with both flags, redraws only when one of them changed, and
        // then sets the padding.
        card.setMaxCardElevation(radius)
    }

    companion object {
        /**
         * Starts null and is not assigned anywhere in this class, so readers must handle null
         * until some caller stores an object in it.
         */
        @JvmField
        var instance: ResourceHelper? = null

        /**
         * This field and the four after it each hold their own g7.a0_2 object, made once at class
         * initialization from a distinct label string and the number 1. Callers can tell the five
         * apart by reference.
         */
        @JvmField
        val completingAlready = g7.a0_2("COMPLETING_ALREADY", 1)

        @JvmField
        val completingWaitingChildren = g7.a0_2("COMPLETING_WAITING_CHILDREN", 1)

        @JvmField
        val completingRetry = g7.a0_2("COMPLETING_RETRY", 1)

        @JvmField
        val tooLateToCancel = g7.a0_2("TOO_LATE_TO_CANCEL", 1)

        /**
         * The label passed here is SEALED, not the field name sealedState, so searching the code
         * for the label text will not find this field.
         */
        @JvmField
        val sealedState = g7.a0_2("SEALED", 1)

        /**
         * A thin wrapper over kotlin.lazy in its default synchronized mode. The initializer runs
         * on the first value access, and concurrent first reads wait for a single run. If the
         * initializer throws, nothing is cached and the next access runs it again.
         */
        @JvmStatic
        fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

        /**
         * Built once and shared, so every read of falseResult gets the same hd.u0_2 object instead
         * of a new one.
         */
        @JvmField
        val falseResult = hd.u0_2(false)

        /**
         * The counterpart of falseResult: callers needing the true value reuse this single
         * instance.
         */
        @JvmField
        val trueResult = hd.u0_2(true)

        // Returns the state held by a c1_2 box when it has one, otherwise the value itself
        @JvmStatic
        fun unwrap(o: Any?): Any? = (o as? hd.c1_2)?.a ?: o

        /**
         * Only encode uses this tag, both for the isLoggable check and for the warning itself, so
         * enabling WARN for GifEncoder is what turns that message on.
         */
        private const val TAG = "GifEncoder"

        /**
         * This and the int arrays that follow list attribute resource IDs. When one is passed to
         * obtainStyledAttributes, each attribute's TypedArray index is its position in the array:
         * index 0 of a result read with this array is background. Inserting an entry here shifts
         * every later index. All 29 entries come from the app's own R.attr.
         */
        @JvmField
        val ACTION_BAR_ATTRS = intArrayOf(
            com.dravifen.kuromiwallpapers.R.attr.background,
            com.dravifen.kuromiwallpapers.R.attr.backgroundSplit,
            com.dravifen.kuromiwallpapers.R.attr.backgroundStacked,
            com.dravifen.kuromiwallpapers.R.attr.contentInsetEnd,
            com.dravifen.kuromiwallpapers.R.attr.contentInsetEndWithActions,
            com.dravifen.kuromiwallpapers.R.attr.contentInsetLeft,
            com.dravifen.kuromiwallpapers.R.attr.contentInsetRight,
            com.dravifen.kuromiwallpapers.R.attr.contentInsetStart,
            com.dravifen.kuromiwallpapers.R.attr.contentInsetStartWithNavigation,
            com.dravifen.kuromiwallpapers.R.attr.customNavigationLayout,
            com.dravifen.kuromiwallpapers.R.attr.displayOptions,
            com.dravifen.kuromiwallpapers.R.attr.divider,
            com.dravifen.kuromiwallpapers.R.attr.elevation,
            com.dravifen.kuromiwallpapers.R.attr.height,
            com.dravifen.kuromiwallpapers.R.attr.hideOnContentScroll,
            com.dravifen.kuromiwallpapers.R.attr.homeAsUpIndicator,
            com.dravifen.kuromiwallpapers.R.attr.homeLayout,
            com.dravifen.kuromiwallpapers.R.attr.icon,
            com.dravifen.kuromiwallpapers.R.attr.indeterminateProgressStyle,
            com.dravifen.kuromiwallpapers.R.attr.itemPadding,
            com.dravifen.kuromiwallpapers.R.attr.logo,
            com.dravifen.kuromiwallpapers.R.attr.navigationMode,
            com.dravifen.kuromiwallpapers.R.attr.popupTheme,
            com.dravifen.kuromiwallpapers.R.attr.progressBarPadding,
            com.dravifen.kuromiwallpapers.R.attr.progressBarStyle,
            com.dravifen.kuromiwallpapers.R.attr.subtitle,
            com.dravifen.kuromiwallpapers.R.attr.subtitleTextStyle,
            com.dravifen.kuromiwallpapers.R.attr.title,
            com.dravifen.kuromiwallpapers.R.attr.titleTextStyle,
        )

        /**
         * A one-element array, so the layout_gravity value is always at index 0 of a TypedArray
         * read with it; MIN_WIDTH_ATTRS below works the same way for minWidth.
         */
        @JvmField
        val LAYOUT_GRAVITY_ATTRS = intArrayOf(android.R.attr.layout_gravity)

        @JvmField
        val MIN_WIDTH_ATTRS = intArrayOf(android.R.attr.minWidth)

        /**
         * Shares background, backgroundSplit, height and the two text-style IDs with
         * ACTION_BAR_ATTRS, but at other positions, so an index from one array cannot be reused
         * for the other. For example, height is index 13 there and index 3 here.
         */
        @JvmField
        val ACTION_MODE_ATTRS = intArrayOf(
            com.dravifen.kuromiwallpapers.R.attr.background,
            com.dravifen.kuromiwallpapers.R.attr.backgroundSplit,
            com.dravifen.kuromiwallpapers.R.attr.closeItemLayout,
            com.dravifen.kuromiwallpapers.R.attr.height,
            com.dravifen.kuromiwallpapers.R.attr.subtitleTextStyle,
            com.dravifen.kuromiwallpapers.R.attr.titleTextStyle,
        )

        /**
         * Mixes one framework attribute, android.R.attr.layout at index 0, with seven app
         * attributes. As in every mixed array in this companion, the framework entries come first.
         */
        @JvmField
        val ALERT_DIALOG_ATTRS = intArrayOf(
            android.R.attr.layout,
            com.dravifen.kuromiwallpapers.R.attr.buttonIconDimen,
            com.dravifen.kuromiwallpapers.R.attr.buttonPanelSideLayout,
            com.dravifen.kuromiwallpapers.R.attr.listItemLayout,
            com.dravifen.kuromiwallpapers.R.attr.listLayout,
            com.dravifen.kuromiwallpapers.R.attr.multiChoiceItemLayout,
            com.dravifen.kuromiwallpapers.R.attr.showTitle,
            com.dravifen.kuromiwallpapers.R.attr.singleChoiceItemLayout,
        )

        /**
         * Lists both the framework src at index 0 and the app srcCompat at index 1, so a layout
         * may set either. This array does not decide which one wins; the code that reads it does.
         */
        @JvmField
        val IMAGE_VIEW_ATTRS = intArrayOf(
            android.R.attr.src,
            com.dravifen.kuromiwallpapers.R.attr.srcCompat,
            com.dravifen.kuromiwallpapers.R.attr.tint,
            com.dravifen.kuromiwallpapers.R.attr.tintMode,
        )

        /**
         * thumb is the framework attribute at index 0; tickMark, its tint and its tint mode follow
         * at indices 1 to 3.
         */
        @JvmField
        val SEEK_BAR_ATTRS = intArrayOf(
            android.R.attr.thumb,
            com.dravifen.kuromiwallpapers.R.attr.tickMark,
            com.dravifen.kuromiwallpapers.R.attr.tickMarkTint,
            com.dravifen.kuromiwallpapers.R.attr.tickMarkTintMode,
        )

        /**
         * Holds only framework attributes: textAppearance at index 0, the four fixed-side
         * drawables at 1 to 4, and the relative start and end drawables at 5 and 6.
         */
        @JvmField
        val TEXT_APPEARANCE_ATTRS = intArrayOf(
            android.R.attr.textAppearance,
            android.R.attr.drawableTop,
            android.R.attr.drawableBottom,
            android.R.attr.drawableLeft,
            android.R.attr.drawableRight,
            android.R.attr.drawableStart,
            android.R.attr.drawableEnd,
        )

        /**
         * Repeats textAppearance at index 0, followed by 21 app attributes for auto-sizing, compat
         * drawables, fonts and line metrics. The compat drawable entries pair with the framework
         * drawables in TEXT_APPEARANCE_ATTRS but are different IDs.
         */
        @JvmField
        val AUTO_SIZE_TEXT_VIEW_ATTRS = intArrayOf(
            android.R.attr.textAppearance,
            com.dravifen.kuromiwallpapers.R.attr.autoSizeMaxTextSize,
            com.dravifen.kuromiwallpapers.R.attr.autoSizeMinTextSize,
            com.dravifen.kuromiwallpapers.R.attr.autoSizePresetSizes,
            com.dravifen.kuromiwallpapers.R.attr.autoSizeStepGranularity,
            com.dravifen.kuromiwallpapers.R.attr.autoSizeTextType,
            com.dravifen.kuromiwallpapers.R.attr.drawableBottomCompat,
            com.dravifen.kuromiwallpapers.R.attr.drawableEndCompat,
            com.dravifen.kuromiwallpapers.R.attr.drawableLeftCompat,
            com.dravifen.kuromiwallpapers.R.attr.drawableRightCompat,
            com.dravifen.kuromiwallpapers.R.attr.drawableStartCompat,
            com.dravifen.kuromiwallpapers.R.attr.drawableTint,
            com.dravifen.kuromiwallpapers.R.attr.drawableTintMode,
            com.dravifen.kuromiwallpapers.R.attr.drawableTopCompat,
            com.dravifen.kuromiwallpapers.R.attr.emojiCompatEnabled,
            com.dravifen.kuromiwallpapers.R.attr.firstBaselineToTopHeight,
            com.dravifen.kuromiwallpapers.R.attr.fontFamily,
            com.dravifen.kuromiwallpapers.R.attr.fontVariationSettings,
            com.dravifen.kuromiwallpapers.R.attr.lastBaselineToBottomHeight,
            com.dravifen.kuromiwallpapers.R.attr.lineHeight,
            com.dravifen.kuromiwallpapers.R.attr.textAllCaps,
            com.dravifen.kuromiwallpapers.R.attr.textLocale,
        )

        /**
         * The longest array here. windowIsFloating and windowAnimationStyle come from the
         * framework at indices 0 and 1, and app theme attributes start at actionBarDivider.
         * Inserting anything in the middle shifts every later index, so any code that reads this
         * array by number has to change with it.
         */
        @JvmField
        val THEME_ATTRS = intArrayOf(
            android.R.attr.windowIsFloating,
            android.R.attr.windowAnimationStyle,
            com.dravifen.kuromiwallpapers.R.attr.actionBarDivider,
            com.dravifen.kuromiwallpapers.R.attr.actionBarItemBackground,
            com.dravifen.kuromiwallpapers.R.attr.actionBarPopupTheme,
            com.dravifen.kuromiwallpapers.R.attr.actionBarSize,
            com.dravifen.kuromiwallpapers.R.attr.actionBarSplitStyle,
            com.dravifen.kuromiwallpapers.R.attr.actionBarStyle,
            com.dravifen.kuromiwallpapers.R.attr.actionBarTabBarStyle,
            com.dravifen.kuromiwallpapers.R.attr.actionBarTabStyle,
            com.dravifen.kuromiwallpapers.R.attr.actionBarTabTextStyle,
            com.dravifen.kuromiwallpapers.R.attr.actionBarTheme,
            com.dravifen.kuromiwallpapers.R.attr.actionBarWidgetTheme,
            com.dravifen.kuromiwallpapers.R.attr.actionButtonStyle,
            com.dravifen.kuromiwallpapers.R.attr.actionDropDownStyle,
            com.dravifen.kuromiwallpapers.R.attr.actionMenuTextAppearance,
            com.dravifen.kuromiwallpapers.R.attr.actionMenuTextColor,
            com.dravifen.kuromiwallpapers.R.attr.actionModeBackground,
            com.dravifen.kuromiwallpapers.R.attr.actionModeCloseButtonStyle,
            com.dravifen.kuromiwallpapers.R.attr.actionModeCloseContentDescription,
            com.dravifen.kuromiwallpapers.R.attr.actionModeCloseDrawable,
            com.dravifen.kuromiwallpapers.R.attr.actionModeCopyDrawable,
            com.dravifen.kuromiwallpapers.R.attr.actionModeCutDrawable,
            com.dravifen.kuromiwallpapers.R.attr.actionModeFindDrawable,
            com.dravifen.kuromiwallpapers.R.attr.actionModePasteDrawable,
            com.dravifen.kuromiwallpapers.R.attr.actionModePopupWindowStyle,
            com.dravifen.kuromiwallpapers.R.attr.actionModeSelectAllDrawable,
            com.dravifen.kuromiwallpapers.R.attr.actionModeShareDrawable,
            com.dravifen.kuromiwallpapers.R.attr.actionModeSplitBackground,
            com.dravifen.kuromiwallpapers.R.attr.actionModeStyle,
            com.dravifen.kuromiwallpapers.R.attr.actionModeTheme,
            com.dravifen.kuromiwallpapers.R.attr.actionModeWebSearchDrawable,
            com.dravifen.kuromiwallpapers.R.attr.actionOverflowButtonStyle,
            com.dravifen.kuromiwallpapers.R.attr.actionOverflowMenuStyle,
            com.dravifen.kuromiwallpapers.R.attr.activityChooserViewStyle,
            com.dravifen.kuromiwallpapers.R.attr.alertDialogButtonGroupStyle,
            com.dravifen.kuromiwallpapers.R.attr.alertDialogCenterButtons,
            com.dravifen.kuromiwallpapers.R.attr.alertDialogStyle,
            com.dravifen.kuromiwallpapers.R.attr.alertDialogTheme,
            com.dravifen.kuromiwallpapers.R.attr.autoCompleteTextViewStyle,
            com.dravifen.kuromiwallpapers.R.attr.borderlessButtonStyle,
            com.dravifen.kuromiwallpapers.R.attr.buttonBarButtonStyle,
            com.dravifen.kuromiwallpapers.R.attr.buttonBarNegativeButtonStyle,
            com.dravifen.kuromiwallpapers.R.attr.buttonBarNeutralButtonStyle,
            com.dravifen.kuromiwallpapers.R.attr.buttonBarPositiveButtonStyle,
            com.dravifen.kuromiwallpapers.R.attr.buttonBarStyle,
            com.dravifen.kuromiwallpapers.R.attr.buttonStyle,
            com.dravifen.kuromiwallpapers.R.attr.buttonStyleSmall,
            com.dravifen.kuromiwallpapers.R.attr.checkboxStyle,
            com.dravifen.kuromiwallpapers.R.attr.checkedTextViewStyle,
            com.dravifen.kuromiwallpapers.R.attr.colorAccent,
            com.dravifen.kuromiwallpapers.R.attr.colorBackgroundFloating,
            com.dravifen.kuromiwallpapers.R.attr.colorButtonNormal,
            com.dravifen.kuromiwallpapers.R.attr.colorControlActivated,
            com.dravifen.kuromiwallpapers.R.attr.colorControlHighlight,
            com.dravifen.kuromiwallpapers.R.attr.colorControlNormal,
            com.dravifen.kuromiwallpapers.R.attr.colorError,
            com.dravifen.kuromiwallpapers.R.attr.colorPrimary,
            com.dravifen.kuromiwallpapers.R.attr.colorPrimaryDark,
            com.dravifen.kuromiwallpapers.R.attr.colorSwitchThumbNormal,
            com.dravifen.kuromiwallpapers.R.attr.controlBackground,
            com.dravifen.kuromiwallpapers.R.attr.dialogCornerRadius,
            com.dravifen.kuromiwallpapers.R.attr.dialogPreferredPadding,
            com.dravifen.kuromiwallpapers.R.attr.dialogTheme,
            com.dravifen.kuromiwallpapers.R.attr.dividerHorizontal,
            com.dravifen.kuromiwallpapers.R.attr.dividerVertical,
            com.dravifen.kuromiwallpapers.R.attr.dropDownListViewStyle,
            com.dravifen.kuromiwallpapers.R.attr.dropdownListPreferredItemHeight,
            com.dravifen.kuromiwallpapers.R.attr.editTextBackground,
            com.dravifen.kuromiwallpapers.R.attr.editTextColor,
            com.dravifen.kuromiwallpapers.R.attr.editTextStyle,
            com.dravifen.kuromiwallpapers.R.attr.homeAsUpIndicator,
            com.dravifen.kuromiwallpapers.R.attr.imageButtonStyle,
            com.dravifen.kuromiwallpapers.R.attr.listChoiceBackgroundIndicator,
            com.dravifen.kuromiwallpapers.R.attr.listChoiceIndicatorMultipleAnimated,
            com.dravifen.kuromiwallpapers.R.attr.listChoiceIndicatorSingleAnimated,
            com.dravifen.kuromiwallpapers.R.attr.listDividerAlertDialog,
            com.dravifen.kuromiwallpapers.R.attr.listMenuViewStyle,
            com.dravifen.kuromiwallpapers.R.attr.listPopupWindowStyle,
            com.dravifen.kuromiwallpapers.R.attr.listPreferredItemHeight,
            com.dravifen.kuromiwallpapers.R.attr.listPreferredItemHeightLarge,
            com.dravifen.kuromiwallpapers.R.attr.listPreferredItemHeightSmall,
            com.dravifen.kuromiwallpapers.R.attr.listPreferredItemPaddingEnd,
            com.dravifen.kuromiwallpapers.R.attr.listPreferredItemPaddingLeft,
            com.dravifen.kuromiwallpapers.R.attr.listPreferredItemPaddingRight,
            com.dravifen.kuromiwallpapers.R.attr.listPreferredItemPaddingStart,
            com.dravifen.kuromiwallpapers.R.attr.panelBackground,
            com.dravifen.kuromiwallpapers.R.attr.panelMenuListTheme,
            com.dravifen.kuromiwallpapers.R.attr.panelMenuListWidth,
            com.dravifen.kuromiwallpapers.R.attr.popupMenuStyle,
            com.dravifen.kuromiwallpapers.R.attr.popupWindowStyle,
            com.dravifen.kuromiwallpapers.R.attr.radioButtonStyle,
            com.dravifen.kuromiwallpapers.R.attr.ratingBarStyle,
            com.dravifen.kuromiwallpapers.R.attr.ratingBarStyleIndicator,
            com.dravifen.kuromiwallpapers.R.attr.ratingBarStyleSmall,
            com.dravifen.kuromiwallpapers.R.attr.searchViewStyle,
            com.dravifen.kuromiwallpapers.R.attr.seekBarStyle,
            com.dravifen.kuromiwallpapers.R.attr.selectableItemBackground,
            com.dravifen.kuromiwallpapers.R.attr.selectableItemBackgroundBorderless,
            com.dravifen.kuromiwallpapers.R.attr.spinnerDropDownItemStyle,
            com.dravifen.kuromiwallpapers.R.attr.spinnerStyle,
            com.dravifen.kuromiwallpapers.R.attr.switchStyle,
            com.dravifen.kuromiwallpapers.R.attr.textAppearanceLargePopupMenu,
            com.dravifen.kuromiwallpapers.R.attr.textAppearanceListItem,
            com.dravifen.kuromiwallpapers.R.attr.textAppearanceListItemSecondary,
            com.dravifen.kuromiwallpapers.R.attr.textAppearanceListItemSmall,
            com.dravifen.kuromiwallpapers.R.attr.textAppearancePopupMenuHeader,
            com.dravifen.kuromiwallpapers.R.attr.textAppearanceSearchResultSubtitle,
            com.dravifen.kuromiwallpapers.R.attr.textAppearanceSearchResultTitle,
            com.dravifen.kuromiwallpapers.R.attr.textAppearanceSmallPopupMenu,
            com.dravifen.kuromiwallpapers.R.attr.textColorAlertDialogListItem,
            com.dravifen.kuromiwallpapers.R.attr.textColorSearchUrl,
            com.dravifen.kuromiwallpapers.R.attr.toolbarNavigationButtonStyle,
            com.dravifen.kuromiwallpapers.R.attr.toolbarStyle,
            com.dravifen.kuromiwallpapers.R.attr.tooltipForegroundColor,
            com.dravifen.kuromiwallpapers.R.attr.tooltipFrameBackground,
            com.dravifen.kuromiwallpapers.R.attr.viewInflaterClass,
            com.dravifen.kuromiwallpapers.R.attr.windowActionBar,
            com.dravifen.kuromiwallpapers.R.attr.windowActionBarOverlay,
            com.dravifen.kuromiwallpapers.R.attr.windowActionModeOverlay,
            com.dravifen.kuromiwallpapers.R.attr.windowFixedHeightMajor,
            com.dravifen.kuromiwallpapers.R.attr.windowFixedHeightMinor,
            com.dravifen.kuromiwallpapers.R.attr.windowFixedWidthMajor,
            com.dravifen.kuromiwallpapers.R.attr.windowFixedWidthMinor,
            com.dravifen.kuromiwallpapers.R.attr.windowMinWidthMajor,
            com.dravifen.kuromiwallpapers.R.attr.windowMinWidthMinor,
            com.dravifen.kuromiwallpapers.R.attr.windowNoTitle,
        )

        /**
         * A single app attribute, read at index 0.
         */
        @JvmField
        val ALLOW_STACKING_ATTRS = intArrayOf(
            com.dravifen.kuromiwallpapers.R.attr.allowStacking,
        )

        /**
         * Four slots: the framework drawable at 0, the app compat drawable at 1, then tint and
         * tint mode at 2 and 3. BUTTON_ATTRS has the same shape, so the same index numbers fit
         * both while the two stay in step.
         */
        @JvmField
        val CHECK_MARK_ATTRS = intArrayOf(
            android.R.attr.checkMark,
            com.dravifen.kuromiwallpapers.R.attr.checkMarkCompat,
            com.dravifen.kuromiwallpapers.R.attr.checkMarkTint,
            com.dravifen.kuromiwallpapers.R.attr.checkMarkTintMode,
        )

        /**
         * Mirrors CHECK_MARK_ATTRS slot for slot, with the button attributes in place of the
         * check-mark ones.
         */
        @JvmField
        val BUTTON_ATTRS = intArrayOf(
            android.R.attr.button,
            com.dravifen.kuromiwallpapers.R.attr.buttonCompat,
            com.dravifen.kuromiwallpapers.R.attr.buttonTint,
            com.dravifen.kuromiwallpapers.R.attr.buttonTintMode,
        )

        /**
         * The five framework layout attributes take indices 0 to 4. divider at index 5 is the same
         * app ID that sits at index 11 in ACTION_BAR_ATTRS.
         */
        @JvmField
        val LINEAR_LAYOUT_ATTRS = intArrayOf(
            android.R.attr.gravity,
            android.R.attr.orientation,
            android.R.attr.baselineAligned,
            android.R.attr.baselineAlignedChildIndex,
            android.R.attr.weightSum,
            com.dravifen.kuromiwallpapers.R.attr.divider,
            com.dravifen.kuromiwallpapers.R.attr.dividerPadding,
            com.dravifen.kuromiwallpapers.R.attr.measureWithLargestChild,
            com.dravifen.kuromiwallpapers.R.attr.showDividers,
        )

        /**
         * Two framework offsets: horizontal at index 0 and vertical at index 1.
         */
        @JvmField
        val LIST_POPUP_WINDOW_ATTRS = intArrayOf(
            android.R.attr.dropDownHorizontalOffset,
            android.R.attr.dropDownVerticalOffset,
        )

        /**
         * All six are framework attributes. enabled, id, visible, menuCategory and orderInCategory
         * also appear in MENU_ITEM_ATTRS at different indices; id, for example, is 1 here and 2
         * there.
         */
        @JvmField
        val MENU_GROUP_ATTRS = intArrayOf(
            android.R.attr.enabled,
            android.R.attr.id,
            android.R.attr.visible,
            android.R.attr.menuCategory,
            android.R.attr.orderInCategory,
            android.R.attr.checkableBehavior,
        )

        /**
         * Thirteen framework attributes, icon through onClick, fill indices 0 to 12, and ten app
         * attributes start with actionLayout at index 13. contentDescription and tooltipText are
         * taken from the app set, not the framework.
         */
        @JvmField
        val MENU_ITEM_ATTRS = intArrayOf(
            android.R.attr.icon,
            android.R.attr.enabled,
            android.R.attr.id,
            android.R.attr.checked,
            android.R.attr.visible,
            android.R.attr.menuCategory,
            android.R.attr.orderInCategory,
            android.R.attr.title,
            android.R.attr.titleCondensed,
            android.R.attr.alphabeticShortcut,
            android.R.attr.numericShortcut,
            android.R.attr.checkable,
            android.R.attr.onClick,
            com.dravifen.kuromiwallpapers.R.attr.actionLayout,
            com.dravifen.kuromiwallpapers.R.attr.actionProviderClass,
            com.dravifen.kuromiwallpapers.R.attr.actionViewClass,
            com.dravifen.kuromiwallpapers.R.attr.alphabeticModifiers,
            com.dravifen.kuromiwallpapers.R.attr.contentDescription,
            com.dravifen.kuromiwallpapers.R.attr.iconTint,
            com.dravifen.kuromiwallpapers.R.attr.iconTintMode,
            com.dravifen.kuromiwallpapers.R.attr.numericModifiers,
            com.dravifen.kuromiwallpapers.R.attr.showAsAction,
            com.dravifen.kuromiwallpapers.R.attr.tooltipText,
        )

        /**
         * Seven framework attributes fill indices 0 to 6, then the app's preserveIconSpacing and
         * subMenuArrow sit at 7 and 8.
         */
        @JvmField
        val MENU_VIEW_ATTRS = intArrayOf(
            android.R.attr.windowAnimationStyle,
            android.R.attr.itemTextAppearance,
            android.R.attr.horizontalDivider,
            android.R.attr.verticalDivider,
            android.R.attr.headerBackground,
            android.R.attr.itemBackground,
            android.R.attr.itemIconDisabledAlpha,
            com.dravifen.kuromiwallpapers.R.attr.preserveIconSpacing,
            com.dravifen.kuromiwallpapers.R.attr.subMenuArrow,
        )

        /**
         * popupBackground also appears in SPINNER_ATTRS, at index 0 here and index 1 there.
         */
        @JvmField
        val POPUP_WINDOW_ATTRS = intArrayOf(
            android.R.attr.popupBackground,
            android.R.attr.popupAnimationStyle,
            com.dravifen.kuromiwallpapers.R.attr.overlapAnchor,
        )

        /**
         * Two app padding attributes: index 0 holds the bottom value used when there are no
         * buttons, and index 1 the top value used when there is no title.
         */
        @JvmField
        val ALERT_DIALOG_LAYOUT_ATTRS = intArrayOf(
            com.dravifen.kuromiwallpapers.R.attr.paddingBottomNoButtons,
            com.dravifen.kuromiwallpapers.R.attr.paddingTopNoTitle,
        )

        /**
         * focusable at index 0 is the framework attribute. layout at index 9 is the app's own ID,
         * which differs from the framework android.R.attr.layout used in ALERT_DIALOG_ATTRS and
         * VIEW_STUB_ATTRS.
         */
        @JvmField
        val SEARCH_VIEW_ATTRS = intArrayOf(
            android.R.attr.focusable,
            android.R.attr.maxWidth,
            android.R.attr.inputType,
            android.R.attr.imeOptions,
            com.dravifen.kuromiwallpapers.R.attr.closeIcon,
            com.dravifen.kuromiwallpapers.R.attr.commitIcon,
            com.dravifen.kuromiwallpapers.R.attr.defaultQueryHint,
            com.dravifen.kuromiwallpapers.R.attr.goIcon,
            com.dravifen.kuromiwallpapers.R.attr.iconifiedByDefault,
            com.dravifen.kuromiwallpapers.R.attr.layout,
            com.dravifen.kuromiwallpapers.R.attr.queryBackground,
            com.dravifen.kuromiwallpapers.R.attr.queryHint,
            com.dravifen.kuromiwallpapers.R.attr.searchHintIcon,
            com.dravifen.kuromiwallpapers.R.attr.searchIcon,
            com.dravifen.kuromiwallpapers.R.attr.submitBackground,
            com.dravifen.kuromiwallpapers.R.attr.suggestionRowLayout,
            com.dravifen.kuromiwallpapers.R.attr.voiceIcon,
        )

        /**
         * popupTheme at index 4 is the only app attribute; the four before it are framework
         * attributes.
         */
        @JvmField
        val SPINNER_ATTRS = intArrayOf(
            android.R.attr.entries,
            android.R.attr.popupBackground,
            android.R.attr.prompt,
            android.R.attr.dropDownWidth,
            com.dravifen.kuromiwallpapers.R.attr.popupTheme,
        )

        /**
         * fontFamily appears twice, as the framework ID at index 10 and the app ID at index 12.
         * These are different resource IDs, so each slot is filled independently from the layout.
         */
        @JvmField
        val TEXT_VIEW_ATTRS = intArrayOf(
            android.R.attr.textSize,
            android.R.attr.typeface,
            android.R.attr.textStyle,
            android.R.attr.textColor,
            android.R.attr.textColorHint,
            android.R.attr.textColorLink,
            android.R.attr.shadowColor,
            android.R.attr.shadowDx,
            android.R.attr.shadowDy,
            android.R.attr.shadowRadius,
            android.R.attr.fontFamily,
            android.R.attr.textFontWeight,
            com.dravifen.kuromiwallpapers.R.attr.fontFamily,
            com.dravifen.kuromiwallpapers.R.attr.fontVariationSettings,
            com.dravifen.kuromiwallpapers.R.attr.textAllCaps,
            com.dravifen.kuromiwallpapers.R.attr.textLocale,
        )

        /**
         * gravity and minHeight from the framework take indices 0 and 1. The contentInset group
         * that ACTION_BAR_ATTRS holds at indices 3 to 8 sits at 5 to 10 here.
         */
        @JvmField
        val TOOLBAR_ATTRS = intArrayOf(
            android.R.attr.gravity,
            android.R.attr.minHeight,
            com.dravifen.kuromiwallpapers.R.attr.buttonGravity,
            com.dravifen.kuromiwallpapers.R.attr.collapseContentDescription,
            com.dravifen.kuromiwallpapers.R.attr.collapseIcon,
            com.dravifen.kuromiwallpapers.R.attr.contentInsetEnd,
            com.dravifen.kuromiwallpapers.R.attr.contentInsetEndWithActions,
            com.dravifen.kuromiwallpapers.R.attr.contentInsetLeft,
            com.dravifen.kuromiwallpapers.R.attr.contentInsetRight,
            com.dravifen.kuromiwallpapers.R.attr.contentInsetStart,
            com.dravifen.kuromiwallpapers.R.attr.contentInsetStartWithNavigation,
            com.dravifen.kuromiwallpapers.R.attr.logo,
            com.dravifen.kuromiwallpapers.R.attr.logoDescription,
            com.dravifen.kuromiwallpapers.R.attr.maxButtonHeight,
            com.dravifen.kuromiwallpapers.R.attr.menu,
            com.dravifen.kuromiwallpapers.R.attr.navigationContentDescription,
            com.dravifen.kuromiwallpapers.R.attr.navigationIcon,
            com.dravifen.kuromiwallpapers.R.attr.popupTheme,
            com.dravifen.kuromiwallpapers.R.attr.subtitle,
            com.dravifen.kuromiwallpapers.R.attr.subtitleTextAppearance,
            com.dravifen.kuromiwallpapers.R.attr.subtitleTextColor,
            com.dravifen.kuromiwallpapers.R.attr.title,
            com.dravifen.kuromiwallpapers.R.attr.titleMargin,
            com.dravifen.kuromiwallpapers.R.attr.titleMarginBottom,
            com.dravifen.kuromiwallpapers.R.attr.titleMarginEnd,
            com.dravifen.kuromiwallpapers.R.attr.titleMarginStart,
            com.dravifen.kuromiwallpapers.R.attr.titleMarginTop,
            com.dravifen.kuromiwallpapers.R.attr.titleMargins,
            com.dravifen.kuromiwallpapers.R.attr.titleTextAppearance,
            com.dravifen.kuromiwallpapers.R.attr.titleTextColor,
        )

        /**
         * theme appears as both the framework ID at index 0 and the app ID at index 4. paddingEnd
         * and paddingStart are the app's IDs, at 2 and 3.
         */
        @JvmField
        val THEME_OVERLAY_ATTRS = intArrayOf(
            android.R.attr.theme,
            android.R.attr.focusable,
            com.dravifen.kuromiwallpapers.R.attr.paddingEnd,
            com.dravifen.kuromiwallpapers.R.attr.paddingStart,
            com.dravifen.kuromiwallpapers.R.attr.theme,
        )

        /**
         * background at index 0 is the framework ID, unlike the app background found at index 0 of
         * ACTION_BAR_ATTRS and ACTION_MODE_ATTRS.
         */
        @JvmField
        val BACKGROUND_TINT_ATTRS = intArrayOf(
            android.R.attr.background,
            com.dravifen.kuromiwallpapers.R.attr.backgroundTint,
            com.dravifen.kuromiwallpapers.R.attr.backgroundTintMode,
        )

        /**
         * Holds only framework attributes: id at 0, layout at 1 and inflatedId at 2.
         */
        @JvmField
        val VIEW_STUB_ATTRS = intArrayOf(
            android.R.attr.id,
            android.R.attr.layout,
            android.R.attr.inflatedId,
        )

        /**
         * Holds 33 fixed event names; ad_impression at index 29 is also the single entry of
         * AD_IMPRESSION_EVENT. Kotlin arrays are mutable, so even though the field is a val, a
         * caller can overwrite an element and every other reader sees the change.
         */
        @JvmField
        val ANALYTICS_EVENT_NAMES =  arrayOf("ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward", "adunit_exposure", "app_background", "app_clear_data", "app_exception", "app_remove", "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew", "app_upgrade", "app_update", "ga_campaign", "error", "first_open", "first_visit", "in_app_purchase", "notification_dismiss", "notification_foreground", "notification_open", "notification_receive", "os_update", "session_start", "session_start_with_rollout", "user_engagement", "ad_impression", "screen_view", "ga_extra_parameter", "firebase_campaign")
        /**
         * Its one element, at index 0, is the same string as index 29 of ANALYTICS_EVENT_NAMES.
         */
        @JvmField
        val AD_IMPRESSION_EVENT = arrayOf("ad_impression")
        /**
         * Has the same length as ANALYTICS_EVENT_NAMES, 33 entries, and indices 10 to 13 hold the
         * same four app_store strings at the same positions. If code pairs the two arrays by
         * index, an entry added to one must go into the other at the same position.
         */
        @JvmField
        val RESERVED_PARAM_NAMES = arrayOf("_aa", "_ac", "_xa", "_aq", "_ar", "_xu", "_ab", "_cd", "_ae", "_ui", "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew", "_ug", "_au", "_cmp", "_err", "_f", "_v", "_iap", "_nd", "_nf", "_no", "_nr", "_ou", "_s", "_ssr", "_e", "_ai", "_vs", "_ep" , "_cmp")
        /**
         * Holds 20 names, none of which appears in ANALYTICS_EVENT_NAMES, so a name is never found
         * in both lists.
         */
        @JvmField
        val ECOMMERCE_EVENT_NAMES = arrayOf("purchase", "refund", "add_payment_info", "add_shipping_info", "add_to_cart", "add_to_wishlist", "begin_checkout", "remove_from_cart", "select_item", "select_promotion", "view_cart", "view_item", "view_item_list", "view_promotion", "ecommerce_purchase", "purchase_refund", "set_checkout_option", "checkout_progress", "select_content", "view_search_results")

        /**
         * Three framework attributes fill indices 0 to 2, then nine app attributes run from
         * fastScrollEnabled at 3 to stackFromEnd at 11.
         */
        @JvmField
        val RECYCLER_VIEW_ATTRS = intArrayOf(
            android.R.attr.orientation,
            android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability,
            com.dravifen.kuromiwallpapers.R.attr.fastScrollEnabled,
            com.dravifen.kuromiwallpapers.R.attr.fastScrollHorizontalThumbDrawable,
            com.dravifen.kuromiwallpapers.R.attr.fastScrollHorizontalTrackDrawable,
            com.dravifen.kuromiwallpapers.R.attr.fastScrollVerticalThumbDrawable,
            com.dravifen.kuromiwallpapers.R.attr.fastScrollVerticalTrackDrawable,
            com.dravifen.kuromiwallpapers.R.attr.layoutManager,
            com.dravifen.kuromiwallpapers.R.attr.reverseLayout,
            com.dravifen.kuromiwallpapers.R.attr.spanCount,
            com.dravifen.kuromiwallpapers.R.attr.stackFromEnd,
        )

        /**
         * enabled at index 0 is the only framework attribute. The app attributes mix a fab_
         * prefixed set with unprefixed ones, and fabSize at index 7 and fab_size at index 27 are
         * listed as separate IDs.
         */
        @JvmField
        val FLOATING_ACTION_BUTTON_ATTRS = intArrayOf(
            android.R.attr.enabled,
            com.dravifen.kuromiwallpapers.R.attr.backgroundTint,
            com.dravifen.kuromiwallpapers.R.attr.backgroundTintMode,
            com.dravifen.kuromiwallpapers.R.attr.borderWidth,
            com.dravifen.kuromiwallpapers.R.attr.elevation,
            com.dravifen.kuromiwallpapers.R.attr.ensureMinTouchTargetSize,
            com.dravifen.kuromiwallpapers.R.attr.fabCustomSize,
            com.dravifen.kuromiwallpapers.R.attr.fabSize,
            com.dravifen.kuromiwallpapers.R.attr.fab_colorDisabled,
            com.dravifen.kuromiwallpapers.R.attr.fab_colorNormal,
            com.dravifen.kuromiwallpapers.R.attr.fab_colorPressed,
            com.dravifen.kuromiwallpapers.R.attr.fab_colorRipple,
            com.dravifen.kuromiwallpapers.R.attr.fab_elevationCompat,
            com.dravifen.kuromiwallpapers.R.attr.fab_hideAnimation,
            com.dravifen.kuromiwallpapers.R.attr.fab_label,
            com.dravifen.kuromiwallpapers.R.attr.fab_progress,
            com.dravifen.kuromiwallpapers.R.attr.fab_progress_backgroundColor,
            com.dravifen.kuromiwallpapers.R.attr.fab_progress_color,
            com.dravifen.kuromiwallpapers.R.attr.fab_progress_indeterminate,
            com.dravifen.kuromiwallpapers.R.attr.fab_progress_max,
            com.dravifen.kuromiwallpapers.R.attr.fab_progress_showBackground,
            com.dravifen.kuromiwallpapers.R.attr.fab_shadowColor,
            com.dravifen.kuromiwallpapers.R.attr.fab_shadowRadius,
            com.dravifen.kuromiwallpapers.R.attr.fab_shadowXOffset,
            com.dravifen.kuromiwallpapers.R.attr.fab_shadowYOffset,
            com.dravifen.kuromiwallpapers.R.attr.fab_showAnimation,
            com.dravifen.kuromiwallpapers.R.attr.fab_showShadow,
            com.dravifen.kuromiwallpapers.R.attr.fab_size,
            com.dravifen.kuromiwallpapers.R.attr.hideMotionSpec,
            com.dravifen.kuromiwallpapers.R.attr.hoveredFocusedTranslationZ,
            com.dravifen.kuromiwallpapers.R.attr.maxImageSize,
            com.dravifen.kuromiwallpapers.R.attr.pressedTranslationZ,
            com.dravifen.kuromiwallpapers.R.attr.rippleColor,
            com.dravifen.kuromiwallpapers.R.attr.shapeAppearance,
            com.dravifen.kuromiwallpapers.R.attr.shapeAppearanceOverlay,
            com.dravifen.kuromiwallpapers.R.attr.showMotionSpec,
            com.dravifen.kuromiwallpapers.R.attr.useCompatPadding,
        )

        /**
         * Holds 39 app attributes, all with the menu_ prefix and none from the framework. The
         * labels group runs from index 12 to 32, and menu_showShadow is last at index 38.
         */
        @JvmField
        val FLOATING_ACTION_MENU_ATTRS = intArrayOf(
            com.dravifen.kuromiwallpapers.R.attr.menu_animationDelayPerItem,
            com.dravifen.kuromiwallpapers.R.attr.menu_backgroundColor,
            com.dravifen.kuromiwallpapers.R.attr.menu_buttonSpacing,
            com.dravifen.kuromiwallpapers.R.attr.menu_buttonToggleAnimation,
            com.dravifen.kuromiwallpapers.R.attr.menu_colorNormal,
            com.dravifen.kuromiwallpapers.R.attr.menu_colorPressed,
            com.dravifen.kuromiwallpapers.R.attr.menu_colorRipple,
            com.dravifen.kuromiwallpapers.R.attr.menu_fab_hide_animation,
            com.dravifen.kuromiwallpapers.R.attr.menu_fab_label,
            com.dravifen.kuromiwallpapers.R.attr.menu_fab_show_animation,
            com.dravifen.kuromiwallpapers.R.attr.menu_fab_size,
            com.dravifen.kuromiwallpapers.R.attr.menu_icon,
            com.dravifen.kuromiwallpapers.R.attr.menu_labels_colorNormal,
            com.dravifen.kuromiwallpapers.R.attr.menu_labels_colorPressed,
            com.dravifen.kuromiwallpapers.R.attr.menu_labels_colorRipple,
            com.dravifen.kuromiwallpapers.R.attr.menu_labels_cornerRadius,
            com.dravifen.kuromiwallpapers.R.attr.menu_labels_customFont,
            com.dravifen.kuromiwallpapers.R.attr.menu_labels_ellipsize,
            com.dravifen.kuromiwallpapers.R.attr.menu_labels_hideAnimation,
            com.dravifen.kuromiwallpapers.R.attr.menu_labels_margin,
            com.dravifen.kuromiwallpapers.R.attr.menu_labels_maxLines,
            com.dravifen.kuromiwallpapers.R.attr.menu_labels_padding,
            com.dravifen.kuromiwallpapers.R.attr.menu_labels_paddingBottom,
            com.dravifen.kuromiwallpapers.R.attr.menu_labels_paddingLeft,
            com.dravifen.kuromiwallpapers.R.attr.menu_labels_paddingRight,
            com.dravifen.kuromiwallpapers.R.attr.menu_labels_paddingTop,
            com.dravifen.kuromiwallpapers.R.attr.menu_labels_position,
            com.dravifen.kuromiwallpapers.R.attr.menu_labels_showAnimation,
            com.dravifen.kuromiwallpapers.R.attr.menu_labels_showShadow,
            com.dravifen.kuromiwallpapers.R.attr.menu_labels_singleLine,
            com.dravifen.kuromiwallpapers.R.attr.menu_labels_style,
            com.dravifen.kuromiwallpapers.R.attr.menu_labels_textColor,
            com.dravifen.kuromiwallpapers.R.attr.menu_labels_textSize,
            com.dravifen.kuromiwallpapers.R.attr.menu_openDirection,
            com.dravifen.kuromiwallpapers.R.attr.menu_shadowColor,
            com.dravifen.kuromiwallpapers.R.attr.menu_shadowRadius,
            com.dravifen.kuromiwallpapers.R.attr.menu_shadowXOffset,
            com.dravifen.kuromiwallpapers.R.attr.menu_shadowYOffset,
            com.dravifen.kuromiwallpapers.R.attr.menu_showShadow,
        )
    }
}
