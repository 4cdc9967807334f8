/*
 * Tests the consent dialog that GuideActivity shows on a first start, and the three-page guide
 * that follows it. The tests follow the dialog's links to the agreement and privacy texts, store
 * consent, check that it is not asked for again, and move through the pages by GuideEvent until
 * the last page's start button reaches MainActivity.
 */
package com.elrenex.colour;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.elrenex.colour.ad.util.Constants;
import com.elrenex.colour.ad.util.SharedPreUtils;
import com.elrenex.colour.ui.activity.GuideActivity;
import com.elrenex.colour.ui.activity.yinsiActivity;
import com.elrenex.colour.ui.event.GuideEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Consent at start and the guide. */
public class GuideTest extends AppTest {

    @Test
    public void firstStartAsksConsentAndItsLinksOpenTheTexts() {
        GuideActivity guide = launch(GuideActivity.class, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Until consent is given, the pager has no adapter and no pages.
        assertNull(((ViewPager) guide.findViewById(R.id.viewPager)).getAdapter());

        // The agreement link opens yinsiActivity showing only the agreement text.
        dialog.findViewById(R.id.tv_yonghu).performClick();
        yinsiActivity agreement = launch(yinsiActivity.class, started(guide));
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.tv_yinsi_title)).getText().toString());
        assertEquals(View.VISIBLE, agreement.findViewById(R.id.tv_yonghu).getVisibility());
        assertEquals(View.GONE, agreement.findViewById(R.id.tv_yinsi).getVisibility());
        assertEquals(View.GONE, agreement.findViewById(R.id.tv_caozuo).getVisibility());

        dialog.findViewById(R.id.tv_yinsi).performClick();
        Intent privacy = started(guide);
        // The privacy link passes flg 1, which switches the same activity to the privacy text.
        // Following the links leaves the dialog showing.
        assertEquals(1, privacy.getIntExtra("flg", 0));
        yinsiActivity statement = launch(yinsiActivity.class, privacy);
        assertEquals("隐私声明", ((TextView) statement.findViewById(R.id.tv_yinsi_title)).getText().toString());
        assertEquals(View.VISIBLE, statement.findViewById(R.id.tv_yinsi).getVisibility());
        assertEquals(View.GONE, statement.findViewById(R.id.tv_yonghu).getVisibility());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void agreeingStoresConsentShowsTheGuideAndIsNotAskedAgain() {
        GuideActivity guide = guideAgreed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(dialog.isShowing());
        // Agreeing stores IS_FIRST_START as true, and the guide starts on page 0, where the start
        // button is hidden.
        assertTrue(SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START));
        ViewPager pager = guide.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.GONE, page(guide, 0).findViewById(R.id.iv_start).getVisibility());

        GuideActivity again = launch(GuideActivity.class, null);
        // The latest dialog is still the same object, so the second launch showed no new dialog
        // and went straight to the three pages.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(3, ((ViewPager) again.findViewById(R.id.viewPager)).getAdapter().getCount());
    }

    @Test
    public void guideEventMovesToTheNextPageAndTheLastPageStartsHome() {
        GuideActivity guide = guideAgreed();
        ViewPager pager = guide.findViewById(R.id.viewPager);
        // One GuideEvent on the default bus moves the pager forward exactly one page; idling
        // delivers it on the main thread.
        EventBus.getDefault().post(new GuideEvent());
        shadowOf(guide.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.GONE, page(guide, 1).findViewById(R.id.iv_start).getVisibility());
        // home() itself checks that page 2's start button is visible and that it starts
        // MainActivity.
        home(); // page 2's start button opens MainActivity

    }
}
