/*
 * Shows a list of batch entries, each row with a name (plus its title when details are enabled)
 * and a status checkbox. The adapter keeps its own copy of the items and one optional listener,
 * which it passes to each view holder on bind. Row clicks and checkbox clicks go to that listener.
 * Call setListener before rows bind, because a row keeps the listener it received at bind time.
 */
package userprofile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.april2019.pds.R
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel

class BatchProgressAdapter(private val showDetails: Boolean) : RecyclerView.Adapter<BatchProgressViewHolder>() {

    private val items: ArrayList<BatchProgressModel> = ArrayList(0)
    private var listener: BatchListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false)
        return BatchProgressViewHolder(itemView, showDetails)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Copies the entries, so later changes to the caller's list show up only after another
     * setItems call.
     */
    fun setItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    fun setListener(callback: BatchListener) {
        this.listener = callback
    }

    interface BatchListener {
        fun onBatchSelected(id: Int, name: String, position: Int, title: String)

        fun onStatusChanged(change: Boolean, substate: String?)
    }
}

class BatchProgressViewHolder(itemView: View, private val showDetails: Boolean) : RecyclerView.ViewHolder(itemView) {
    private val nameView = itemView.findViewById<TextView>(R.id.tv_name)!!
    private val checkBox = itemView.findViewById<CheckBox>(R.id.cb_status)!!

    fun bind(item: BatchProgressModel, listener: BatchProgressAdapter.BatchListener?) {
        nameView.text = if (showDetails) "${item.name}\n${item.title}" else item.name
        // bindingAdapterPosition is read at click time, so it gives the row's current position.
        itemView.setOnClickListener { listener?.onBatchSelected(item.id, item.name, bindingAdapterPosition, item.title) }
        checkBox.isChecked = item.isActive
        // Reads isChecked after the click has toggled it, so the listener gets the new state;
        // item.isActive itself is left unchanged.
        checkBox.setOnClickListener { listener?.onStatusChanged(checkBox.isChecked, item.substate) }
    }
}
