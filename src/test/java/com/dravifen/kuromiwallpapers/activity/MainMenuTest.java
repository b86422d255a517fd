package com.dravifen.kuromiwallpapers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dravifen.kuromiwallpapers.R;
import com.dravifen.kuromiwallpapers.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void showsCategoriesAndOpensTheTappedOne() throws Exception {
        TestHost.serverUp();
        MainMenu activity = Robolectric.buildActivity(MainMenu.class).setup().get();
        TestHost.waitFor(() -> activity.adapter != null);

        assertEquals(2, activity.adapter.getItemCount());
        assertEquals("Classic", ((TextView) TestHost.cell(activity.recyclerView, 0)).getText().toString());
        TestHost.cell(activity.recyclerView, 1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryItems.class.getName(), started.getComponent().getClassName());
        assertEquals("Pastel", started.getStringExtra("catName"));
    }
}
