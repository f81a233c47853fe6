/*
 * Pages through months with a ViewPager, one CalendarView per month from the start month and year
 * to the end month and year inclusive, with months counted from 1. The adapter keeps one shared
 * selection, made of selectedDate and isForceSelect, and a list of live page views. That lets a
 * date chosen on any page, or set through selectDate, be pushed to every page that exists. Pages
 * created later read the same shared state when they are instantiated.
 */
package com.belritec.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.belritec.android.R
import com.belritec.android.component.CalendarView
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import java.util.Calendar

class CalendarPagerAdapter(
    val monthStart: Int,
    val yearStart: Int,
    val monthEnd: Int,
    val yearEnd: Int,
    val context: Context
) : PagerAdapter() {

    /**
     * Pages that currently exist; instantiateItem adds to it and destroyItem removes from it, so
     * resetCalendarView touches only live views.
     */
    private val listViewTemp = ArrayList<View>()
    /**
     * Given to every CalendarView. It clears the force flag before redrawing, so the other pages
     * use selectDate rather than forceSelectDate, and then forwards the date to the outside
     * listener.
     */
    private val onSelectedChangeView = object : CalendarView.OnCalendarAction{
        override fun onDateSelected(selectedDate: CalendarView.DateCalendar) {
            this@CalendarPagerAdapter.selectedDate = selectedDate
            isForceSelect = false
            this@CalendarPagerAdapter.resetCalendarView()
            onCalendarActionListener?.onDateSelected(selectedDate)
        }
    }
    var selectedDate: CalendarView.DateCalendar? = null
    var isForceSelect=  false
    /**
     * Maps a month and year to a page index, for example month 2 of yearStart+1 with monthStart 11
     * gives 12+2-11 = 3. There is no bounds check, so a month outside the range gives a negative
     * index or one of at least getCount.
     */
    fun getCalendarPosition(month: Int, year: Int):Int{
        return (((year-yearStart)*12)+month)-monthStart
    }

    override fun getCount(): Int {
        // Inclusive month span, for example start month 11 and end month 2 of the next year give
        // 12+2-11+1 = 4 pages.
        return (((yearEnd-yearStart)*12)+monthEnd)-monthStart+1
    }

    var onCalendarActionListener: CalendarView.OnCalendarAction? = null
    override fun getPageTitle(position: Int): CharSequence? {
        // With monthStart 11, position 1 gives 12%12 = 0, which maps to 12, and position 2 gives
        // 13%12 = 1. The year line gives (12-1)/12 = 0 and (13-1)/12 = 1 extra years.
        val month = ((((monthStart+position)%12)+if (((monthStart+position)%12)==0 ) 12 else 0 ))
        val year = (((monthStart+position)-1)/12)+yearStart
        // The year is appended to the title only when it differs from the device's current
        // calendar year.
        val sameYear = Calendar.getInstance().get(Calendar.YEAR)==year
        val monthName = if(KotlinUserPreferencesManager.getLanguage(context) == "in") {
            when(month){
                1 -> "Januari"
                2 -> "Februari"
                3 -> "Maret"
                4 -> "April"
                5 -> "Mei"
                6 -> "Juni"
                7 -> "Juli"
                8 -> "Agustus"
                9 -> "September"
                10 -> "Oktober"
                11 -> "November"
                12 -> "Desember"
                else -> "Tidak Diketahui"
            }
        } else if(KotlinUserPreferencesManager.getLanguage(context) == "vi") {
            when(month){
                1 -> "Tháng một"
                2 -> "Tháng hai"
                3 -> "Tháng ba"
                4 -> "Tháng tư"
                5 -> "Tháng năm"
                6 -> "Tháng sáu"
                7 -> "Tháng bảy"
                8 -> "Tháng tám"
                9 -> "Tháng chín"
                10 -> "Tháng mười"
                11 -> "Tháng mười một"
                12 -> "Tháng mười hai"
                else -> "không xác định"
            }
        } else {
            when(month){
                1 -> "January"
                2 -> "February"
                3 -> "March"
                4 -> "April"
                5 -> "May"
                6 -> "June"
                7 -> "July"
                8 -> "August"
                9 -> "September"
                10 -> "October"
                11 -> "November"
                12 -> "December"
                else -> "Unknown"
            }
        }
        return monthName + (if(sameYear) "" else " "+year)
    }
    /**
     * Reapplies the shared selection to every live page; a null date clears each page, otherwise
     * the force flag picks which CalendarView method marks it.
     */
    fun resetCalendarView(){
        for(v in listViewTemp){
            v.findViewById<CalendarView>(R.id.cal_view).apply {
                val date = this@CalendarPagerAdapter.selectedDate
                if(date==null){
                    resetSelection()
                }else{
                    if(this@CalendarPagerAdapter.isForceSelect) {
                        forceSelectDate(
                            date.day,
                            date.month,
                            date.year
                        )
                    }else{
                        selectDate(
                            date.day,
                            date.month,
                            date.year
                        )
                    }
                }
            }
        }
    }
    /**
     * Called from outside the adapter with force defaulting to true. A tap inside a page goes
     * through onSelectedChangeView instead, which sets force to false.
     */
    fun selectDate(
        day: Int,
        month: Int,
        year: Int,
        force: Boolean = true
    ){
        isForceSelect = force
        selectedDate = CalendarView.DateCalendar()
        // selectedDate is a mutable property, so Kotlin cannot smart-cast it after the assignment
        // and each access needs !!.
        this@CalendarPagerAdapter.selectedDate!!.day = day
        selectedDate!!.month = month
        selectedDate!!.year = year
        resetCalendarView()
    }
    /**
     * Builds the page for one month, registers it as live, and applies the current selection so a
     * newly created page matches the pages already showing.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_calendar_view,container,false)
        container.addView(view)
        listViewTemp.add(view)
        val month = ((((monthStart+position)%12)+if (((monthStart+position)%12)==0 ) 12 else 0 ))
        val year = (((monthStart+position)-1)/12)+yearStart
        view.findViewById<CalendarView>(R.id.cal_view).apply {
            setCalendar(month, year)
            this.onCalendarActionListener = onSelectedChangeView
            val date = this@CalendarPagerAdapter.selectedDate
            if(date==null){
                resetSelection()
            }else{
                if(this@CalendarPagerAdapter.isForceSelect) {
                    forceSelectDate(
                        date.day,
                        date.month,
                        date.year
                    )
                }else{
                    selectDate(
                        date.day,
                        date.month,
                        date.year
                    )
                }
            }
        }

        return view
    }

    /**
     * Only View objects are removed; any other object is ignored.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (`object` as? View)?.let {
            listViewTemp.remove(it)
            container.removeView(it)
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The object instantiateItem returns is the page view itself, so identity with the view is
        // the match.
        return view == `object`
    }

}
