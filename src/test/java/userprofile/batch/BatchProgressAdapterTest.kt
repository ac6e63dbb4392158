/*
 * Checks that the batch adapter keeps its own copy of the list passed to setItems.
 */
package userprofile.batch

import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.Assert.assertEquals
import org.junit.Test

class BatchProgressAdapterTest {
    @Test
    fun setItemsCopiesTheList() {
        val list = arrayListOf(BatchProgressModel(1, "A", "B", true, null))
        val adapter = BatchProgressAdapter(true).apply { setItems(list) }
        // Emptying the caller's list afterwards must leave the adapter's count at one.
        list.clear()
        assertEquals(1, adapter.itemCount)
    }
}
