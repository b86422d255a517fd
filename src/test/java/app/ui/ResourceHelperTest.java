/*
 * Tests ResourceHelper under Robolectric: its mapping to language codes, its GIF encoder, its
 * CardView background update and the theme attribute array it exposes. Each test goes only through
 * the helper's public members, so the values expected here set out its contract.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawableResource;
import com.dravifen.kuromiwallpapers.R;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Locale;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceHelperTest {

    private final ResourceHelper helper = new ResourceHelper();
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Glide.get builds a process-wide singleton. Tearing it down after each test keeps one
        // test's pools and registry out of the next.
        Glide.tearDown();
    }

    @Test
    public void languageCodes() {
        // The default locale is global to the JVM, so it is saved here and restored in finally,
        // even when an assertion fails.
        Locale before = Locale.getDefault();
        // Each row is language, country and expected code. The legacy codes in, iw and ji give id,
        // he and yi. zh keeps its country after a hyphen, even an empty one, so it gives "zh-".
        // Any other language drops its country, so en_US gives en.
        String[][] cases = {{"in", "", "id"}, {"iw", "", "he"}, {"ji", "", "yi"},
                {"zh", "TW", "zh-TW"}, {"zh", "", "zh-"}, {"en", "US", "en"}};
        try {
            for (String[] c : cases) {
                Locale.setDefault(new Locale(c[0], c[1]));
                assertEquals(c[2], helper.a());
            }
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void encoderWritesTheGifBytesAndFailsOnIoError() throws Exception {
        ByteArrayOutputStream gif = new ByteArrayOutputStream();
        // ImageIO writes a real 4x4 GIF, so the encoder has genuine source bytes to copy.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "gif", gif);
        Glide glide = Glide.get(context);
        // The decoder borrows Glide's own header parsers and pools, so the resource is built as a
        // normal load would build it.
        GifDrawableResource resource = new ByteBufferGifDecoder(context, glide.getRegistry().getImageHeaderParsers(),
                glide.getBitmapPool(), glide.getArrayPool()).decode(ByteBuffer.wrap(gif.toByteArray()), 4, 4, new Options());
        File file = new File(context.getCacheDir(), "out.gif");

        // The SOURCE strategy means the original bytes are written back rather than re-encoded,
        // which the byte-for-byte comparison below checks.
        assertEquals(EncodeStrategy.SOURCE, helper.getEncodeStrategy(new Options()));
        assertTrue(helper.encode(resource, file, new Options()));
        assertArrayEquals(gif.toByteArray(), Files.readAllBytes(file.toPath()));
        // A directory can't be opened as an output file, so encode must report false rather than
        // throw.
        assertFalse(helper.encode(resource, context.getCacheDir(), new Options()));
    }

    @Test
    public void updateBackgroundSetsElevationAndPadding() {
        CardView card = new CardView(context);
        // With corner overlap prevention off, only the elevation feeds the padding: 8 at the
        // sides, and 12 (one and a half times 8) at top and bottom.
        card.setPreventCornerOverlap(false);
        card.setUseCompatPadding(true);
        helper.updateBackground(card, 8f);
        assertEquals(8f, card.getMaxCardElevation(), 0f);
        assertEquals(8, card.getPaddingLeft());
        assertEquals(12, card.getPaddingTop());

        // Without compat padding the card gets no padding at all, while its maximum elevation
        // still follows the argument.
        card.setUseCompatPadding(false);
        helper.updateBackground(card, 6f);
        assertEquals(6f, card.getMaxCardElevation(), 0f);
        assertEquals(0, card.getPaddingLeft());
        assertEquals(0, card.getPaddingTop());
    }

    @Test
    public void themeAttributesResolveAgainstTheAppTheme() {
        // Resolving against AppTheme through a ContextThemeWrapper checks the values the app theme
        // really supplies, not just that the attributes exist.
        TypedArray values = new ContextThemeWrapper(context, R.style.AppTheme)
                .obtainStyledAttributes(ResourceHelper.THEME_ATTRS);
        // TypedArray indices match positions in THEME_ATTRS, so the loop finds where each
        // attribute sits. An index stays -1 if its attribute is absent.
        int primary = -1;
        int noTitle = -1;
        for (int i = 0; i < ResourceHelper.THEME_ATTRS.length; i++) {
            if (ResourceHelper.THEME_ATTRS[i] == R.attr.colorPrimary) {
                primary = i;
            } else if (ResourceHelper.THEME_ATTRS[i] == R.attr.windowNoTitle) {
                noTitle = i;
            }
        }
        assertEquals(context.getColor(R.color.colorPrimary), values.getColor(primary, 0));
        assertTrue(values.getBoolean(noTitle, false));
        // TypedArrays are pooled and have to be recycled once they have been read.
        values.recycle();
    }
}
