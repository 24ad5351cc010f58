package com.fenvotor.android.myuhaul.core.network.profile

import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileDTO

/**
 * Returns a function that updates the first and last names in [ProfileDTO].
 */
internal class UpdateNameInProfile(
    private val firstName: String?,
    private val lastName: String?,
) : (ProfileDTO) -> ProfileDTO {
    /**
     * Both names are always overwritten; passing null clears a name rather than keeping it.
     */
    override fun invoke(dto: ProfileDTO): ProfileDTO =
        dto.copy(firstName = firstName.orEmpty(), lastName = lastName.orEmpty())
}
