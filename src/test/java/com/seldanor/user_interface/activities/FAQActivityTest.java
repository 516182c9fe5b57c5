/*
 * Opens the FAQ from the Settings tab and waits for the server's three questions. It then checks
 * that the second question's answer starts hidden, and that a tap on that row opens and then
 * closes its answer alone.
 */
package com.seldanor.user_interface.activities;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.seldanor.AppHost;
import com.seldanor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The FAQ from the Settings tab: the server's questions, each answer opened and closed by a tap. */
@RunWith(RobolectricTestRunner.class)
public class FAQActivityTest {

    @Test
    public void listsTheQuestionsAndATapExpandsAndCollapsesTheAnswer() throws Exception {
        AppHost.signIn("doctor@example.com", "secret123");
        FAQActivity faq = (FAQActivity) MainActivityTest.fromSettings(R.id.ll_faq);
        RecyclerView rcv = faq.findViewById(R.id.rcv);
        AppHost.waitFor(() -> rcv.getAdapter().getItemCount() == 3);
        AppHost.idleFor(50);
        // Position 1 is the second question; tv_description holds its answer.
        View second = rcv.findViewHolderForAdapterPosition(1).itemView;
        TextView answer = second.findViewById(R.id.tv_description);
        assertEquals("How do I call a clinic?", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, answer.getVisibility());

        second.performClick();
        AppHost.idleFor(50);
        // The row's view is fetched again after the tap, since the list may have bound the holder
        // anew.
        second = rcv.findViewHolderForAdapterPosition(1).itemView;
        answer = second.findViewById(R.id.tv_description);
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals("Open the Remote clinics tab and tap the call button of a clinic, then choose video or audio.",
                answer.getText().toString());
        // Row 0 stays collapsed, so expanding one answer does not open the others.
        assertEquals(View.GONE, rcv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_description).getVisibility());

        // A second tap on the same row collapses it again.
        second.performClick();
        AppHost.idleFor(50);
        assertEquals(View.GONE, rcv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_description).getVisibility());
    }
}
