package com.belritec.student.core.viewmodel.account

import android.content.Intent
import android.widget.TextView
import com.belritec.student.core.R
import com.belritec.student.core.activity.EditContactInfoActivity
import com.belritec.student.geniesmart.testutil.GsmGraphTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/**
 * Account settings and Edit contact: AccountSettingsViewModelImpl over the real account repository and
 * the core Realm (needs Realm's native library; runs in the app-realm JVM).
 */
class AccountSettingsViewModelAppRealmTest : GsmGraphTest() {
    @Test
    fun editContactShowsTheCountryCodeOfTheProfile() {
        g.answers["me/info"] = """{"error":false,"data":{"user_id":"1001","email_address":"ana@b.example","contact":"81234567","country_code":"65"}}"""
        val vm = AccountSettingsViewModelImpl(g.accountRepo)

        vm.getAccountInfoData()
        g.await { vm.accountInfoState.value!!.countryCode.isNotEmpty() }

        // What AccountSettingsActivity hands Edit contact
        val info = vm.accountInfoState.value!!
        val edit = Robolectric.buildActivity(EditContactInfoActivity::class.java, Intent(g.app, EditContactInfoActivity::class.java)
            .putExtra(EditContactInfoActivity.PARAM_EMAIL, info.email).putExtra(EditContactInfoActivity.PARAM_PHONE_NUM, info.phoneNumber)
            .putExtra(EditContactInfoActivity.PARAM_COUNTRY_CODE, info.countryCode)).setup().get()
        assertEquals("+65", edit.findViewById<TextView>(R.id.tv_country_code).text.toString())
    }
}
