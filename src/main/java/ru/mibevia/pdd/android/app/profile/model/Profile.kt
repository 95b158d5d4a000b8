/*
 * Profile value whose five fields are all nullable.
 */
package ru.mibevia.pdd.android.app.profile.model

import androidx.annotation.Keep
import com.norlavia.android.auth.user.DromUser
import ru.mibevia.pdd.android.app.school.data.School

@Keep
data class Profile(
        @JvmField val nickName: String?,
        @JvmField val cityId: Int?,
        @JvmField val school: School?,
        @JvmField val surname: String?,
        @JvmField val dromUserInfo: DromUser?
)
