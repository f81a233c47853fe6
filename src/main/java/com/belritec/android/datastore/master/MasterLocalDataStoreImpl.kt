/*
 * Clears master data through the DAO; clearCache reports true once clearAll returns, since a
 * failure would surface as an exception instead.
 */
package com.belritec.android.datastore.master

import com.belritec.student.geniesmart.data.store.local.realm.GSMMasterDao

class MasterLocalDataStoreImpl(private val gsmMasterDao: GSMMasterDao) : MasterLocalDataStore {

    override suspend fun clearCache(): Boolean {
        gsmMasterDao.clearAll()
        return true
    }

}
