package profile

import review.SchoolInfo

/** The user's driving school as the school review keeps it: its id and, once chosen, the school. */
data class ProfileData(
    val schoolId: Int?,
    val school: SchoolInfo?
)
