/*
 * Gives each font weight a Typeface chosen by the app language: Be Vietnam fonts when the stored
 * language is "vi", and Open Sans fonts otherwise. Each constant overrides getTypeface and reads
 * the shared isVietnamese flag and application context. Both values are computed once for each
 * constant when the enum class is first loaded. A language change stored later in the same process
 * therefore doesn't change which font is returned.
 */
package com.belritec.android.enum_

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.belritec.student.core.R

enum class EnumTypeface {
    BOLD {
        // The !! turns a null from getFont into a NullPointerException rather than returning no
        // font.
        override fun getTypeface(): Typeface {
            return if(isVietnamese) {
                ResourcesCompat.getFont(applicationContext, R.font.bevietnam_bold)!!
            } else {
                ResourcesCompat.getFont(applicationContext, R.font.opensans_bold)!!
            }
        }
    },
    SEMI_BOLD {
        override fun getTypeface(): Typeface {
            return if(isVietnamese) {
                ResourcesCompat.getFont(applicationContext, R.font.bevietnam_semi_bold)!!
            } else {
                ResourcesCompat.getFont(applicationContext, R.font.opensans_semi_bold)!!
            }
        }
    },
    EXTRA_BOLD {
        override fun getTypeface(): Typeface {
            return if(isVietnamese) {
                ResourcesCompat.getFont(applicationContext, R.font.bevietnam_extra_bold)!!
            } else {
                ResourcesCompat.getFont(applicationContext, R.font.opensans_extra_bold)!!
            }
        }
    },
    ITALIC {
        override fun getTypeface(): Typeface {
            return if(isVietnamese) {
                ResourcesCompat.getFont(applicationContext, R.font.bevietnam_italic)!!
            } else {
                ResourcesCompat.getFont(applicationContext, R.font.opensans_italic)!!
            }
        }
    },
    REGULAR {
        override fun getTypeface(): Typeface {
            return if(isVietnamese) {
                ResourcesCompat.getFont(applicationContext, R.font.bevietnam_regular)!!
            } else {
                ResourcesCompat.getFont(applicationContext, R.font.opensans)!!
            }
        }
    },
    MEDIUM{
        override fun getTypeface(): Typeface {
            return if(isVietnamese) {
                ResourcesCompat.getFont(applicationContext, R.font.bevietnam_medium)!!
            } else {
                // In the non-Vietnamese case MEDIUM returns the same font resource as REGULAR.
                ResourcesCompat.getFont(applicationContext, R.font.opensans)!!
            }
        }
    };

    /**
     * Compared with "vi" using equals, so a null stored language gives false and selects the Open
     * Sans fonts.
     */
    val isVietnamese =
        KotlinUserPreferencesManager.getLanguage(BelritecApplication.getInstance()).equals("vi")
    val applicationContext: BelritecApplication =
        BelritecApplication.getInstance()

    /**
     * Every constant must supply its own font pair, since no shared implementation exists.
     */
    abstract fun getTypeface(): Typeface
}
