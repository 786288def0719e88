/*
 * Checks PersonalCenterGridLayoutManager when a RecyclerView creates it from layout attributes.
 * The manager must take spanCount 3 and place seven 50-pixel-high cells in a three-column grid.
 * When layout throws, it must log the error under the SpanResolver tag and rethrow the same
 * exception.
 */
package com.tuya.smart.personal.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PersonalCenterGridLayoutManagerTest {

    /** A RecyclerView as a layout declares it: app:layoutManager naming this class, app:spanCount 3. */
    private static RecyclerView grid(RecyclerView.Adapter<?> adapter) {
        // RecyclerView creates the named layout manager itself from these attributes, so this
        // exercises the manager's attribute-based constructor.
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(android.support.v7.recyclerview.R.attr.layoutManager, PersonalCenterGridLayoutManager.class.getName())
                .addAttribute(android.support.v7.recyclerview.R.attr.spanCount, "3")
                .build());
        list.setAdapter(adapter);
        return list;
    }

    private static void layout(RecyclerView list) {
        // Exact 300 by 600 sizes: with 3 spans each cell is 300 / 3 = 100 wide, and 600 leaves
        // room for all three rows of 50, so every cell is laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 600);
    }

    private static class Cells extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View cell = new View(parent.getContext());
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            // 7 items fill two rows of three and leave one cell on a third row.
            return 7;
        }
    }

    @Test
    public void laysOutAGridFromTheLayoutsAttributes() {
        RecyclerView list = grid(new Cells());
        PersonalCenterGridLayoutManager manager = (PersonalCenterGridLayoutManager) list.getLayoutManager();
        assertEquals(3, manager.getSpanCount());
        layout(list);
        assertEquals(7, list.getChildCount());
        // Each cell's expected left and top are its column times 100 and its row times 50;
        // position 4 is column 1, row 1, so (100, 50).
        int[][] cells = {{0, 0}, {100, 0}, {200, 0}, {0, 50}, {100, 50}, {200, 50}, {0, 100}};
        for (int i = 0; i < 7; i++) {
            View cell = manager.findViewByPosition(i);
            assertEquals(cells[i][0], cell.getLeft());
            assertEquals(cells[i][1], cell.getTop());
            assertEquals(100, cell.getWidth());
        }
    }

    @Test
    public void aLayoutErrorIsLoggedAndRethrown() {
        IllegalStateException boom = new IllegalStateException("no cell");
        RecyclerView list = grid(new Cells() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Thrown as soon as layout asks for the first cell.
                throw boom;
            }
        });
        try {
            layout(list);
            fail();
        } catch (IllegalStateException e) {
            // assertSame shows the manager rethrows the original exception rather than wrapping
            // it.
            assertSame(boom, e);
        }
        // The first log entry under SpanResolver includes the exception's message.
        assertTrue(ShadowLog.getLogsForTag("SpanResolver").get(0).msg.contains("no cell"));
    }
}
