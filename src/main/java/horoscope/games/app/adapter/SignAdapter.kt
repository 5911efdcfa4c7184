/*
 * Shows every entry of HoroscopeSignItem.list in a RecyclerView and reports a tapped entry to the
 * SignClickListener. The adapter keeps no data of its own: the count and each bind read the shared
 * list by position.
 */
package horoscope.games.app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seltatix.horoscopegames.R
import com.seltatix.horoscopegames.data.local.HoroscopeSignItem
import com.seltatix.horoscopegames.databinding.ItemListSignsBinding

/**
 * The 12 signs, each with its image and name; a tap hands the sign to the listener.
 */
class SignAdapter(
    private val listener: SignClickListener
) : RecyclerView.Adapter<SignAdapter.ViewHolder>() {
    class ViewHolder(
        val binding: ItemListSignsBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = HoroscopeSignItem.list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sign = HoroscopeSignItem.list[position]
        holder.binding.signImage.setImageResource(sign.drawableSimple)
        holder.binding.signTitle.setText(sign.name)
        // The listener is set again on every bind, so a recycled holder reports the sign it shows
        // now, not the one it showed before.
        holder.binding.layout.setOnClickListener { listener.onSignSelected(sign) }
    }

    /**
     * Inflating against parent gives the row its layout params, and attachToRoot is false because
     * RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            binding = ItemListSignsBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_list_signs, parent, false)
            )
        )
    }
}
