/*
 * Displays a list of badges from a Realm result set, one card per entity, showing its name, level
 * and icon. Text and icon sizes depend on a tablet flag, and the level text and icon turn yellow
 * only once the level is above zero. Tapping a card passes its entity to the listener. Each holder
 * also has a two-second highlight fade that runs only when something calls startAnimation on it.
 */
package com.belritec.student.geniesmart.presentation.badges

import android.animation.ObjectAnimator
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belritec.student.core.util.dp
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.data.store.local.realm.badge.BadgeEntity
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgeIcon
import com.belritec.student.geniesmart.databinding.ItemBadgeBinding
import com.belritec.student.geniesmart.util.BindHolder
import io.realm.kotlin.query.RealmResults

class BadgesAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface Listener {
        fun onBadgeSelected(badge: BadgeEntity)
    }

    /**
     * A null value counts as an empty list. Assigning a new value does not rebind anything, so the
     * owner has to notify the adapter itself.
     */
    var items: RealmResults<BadgeEntity>? = null
    var listener: Listener? = null
    /**
     * Read only inside bind, so a change shows up only on rows that are bound again.
     */
    var isShowingNextLevel: Boolean = false


    override fun getItemCount(): Int = getItemSize()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemBadgeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return BadgeHolder(binding)
    }

    /**
     * BadgeHolder implements BindHolder, so every holder this adapter creates gets bound through
     * the safe cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BindHolder)?.bind(position)
    }

    //region Private
    private fun getItemSize() = items?.size ?: 0
    //endregion

    inner class BadgeHolder(private val binding: ItemBadgeBinding) :
        RecyclerView.ViewHolder(binding.root), BindHolder, View.OnClickListener {
        /**
         * Created once per holder and reused. ofArgb blends the highlight colour into transparent
         * channel by channel, instead of stepping through the raw integer values.
         */
        private val animation = ObjectAnimator.ofArgb(
            binding.cardHighlightView,
            "cardBackgroundColor",
            ContextCompat.getColor(itemView.context, R.color.gsm_badge_highlight),
            ContextCompat.getColor(itemView.context, R.color.gsm_transparent)
        ).apply {  duration = 2000 }
        private val context = binding.root.context
        /**
         * Read once per holder and used by the three size helpers below.
         */
        private val isTablet = context.resources.getBoolean(com.belritec.student.core.R.bool.isTablet)

        //region Override
        init {
            binding.root.setOnClickListener(this)
        }

        override fun bind(pos: Int) {
            // An out-of-range position returns early, so a recycled row keeps whatever it showed
            // before.
            val entity = items?.getOrNull(pos) ?: return

            val level = entity.getLevel()
            binding.apply {
                tvBadge.apply {
                    text = level?.badgeName
                    // The helpers have already turned dp into pixels, so the size is passed as PX
                    // to avoid scaling it a second time.
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        getTitleSize().toFloat()
                    )
                }

                llLevel.visibility = if (isShowingNextLevel) View.VISIBLE else View.GONE
                // Both a null level and a level of 0 get the neutral colour. The same colour also
                // tints icLevel below.
                val levelTextColor = if (level != null && level.originalLevel > 0) {
                    R.color.gsm_yellow_star
                } else {
                    com.belritec.student.core.R.color.neutral_eraser
                }
                tvLevel.apply {
                    setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            levelTextColor
                        )
                    )
                    // For example, originalLevel 3 gives the level word followed by " 3". A null
                    // level leaves only the word and a trailing space.
                    text =
                        "${itemView.context.getString(R.string.gsm_level_lower)} ${level?.originalLevel?.toString().orEmpty()}"

                    setTextSize(TypedValue.COMPLEX_UNIT_PX, getDescSize().toFloat())
                }

                icLevel.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        levelTextColor
                    )
                )

                // The badge is resized only when its params are ConstraintLayout ones. Assigning
                // them back makes the view lay itself out again.
                val layoutParam = ivBadge.layoutParams as? ConstraintLayout.LayoutParams
                layoutParam?.apply {
                    width = getIconSize()
                    height = getIconSize()
                    ivBadge.layoutParams = this
                }

            }
            // When no drawable matches, the image is left as it was, so a recycled holder can keep
            // the previous badge's icon.
            BadgeIcon.parseDrawable(entity)?.let { icon -> binding.ivBadge.setImageResource(icon) }
        }

        override fun onClick(v: View?) {
            // The position is looked up at click time. NO_POSITION (-1) makes getOrNull return
            // null, so no callback fires.
            items?.getOrNull(absoluteAdapterPosition)?.let { badge ->
                listener?.onBadgeSelected(badge)
            }
        }
        //endregion

        //region Private
        private fun getIconSize() = (if (isTablet) 120 else 82).dp(context)
        private fun getDescSize() = (if (isTablet) 12 else 10).dp(context)
        private fun getTitleSize() = (if (isTablet) 16 else 12).dp(context)
        //endregion

        fun startAnimation() { animation.start() }
    }
}
