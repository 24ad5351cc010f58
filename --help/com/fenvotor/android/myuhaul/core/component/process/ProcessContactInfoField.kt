package com.fenvotor.android.myuhaul.core.component.process

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.style.LocalTheme
import com.fenvotor.android.myuhaul.core.component.theme.AppTheme
import com.fenvotor.android.myuhaul.core.visualtransformation.PhoneNumberVisualTransformation

@Composable
fun ProcessContactInfoField(
    contactInfo: ContactInfo,
    onContactInfoChange: (ContactInfo) -> Unit,
    modifier: Modifier = Modifier,
) {
    val theme = LocalTheme.current

    // The caller's modifier comes after background, so any padding it adds stays inside the themed
    // background instead of outside it.
    Column(
        modifier = Modifier
            .background(theme.background)
            .then(modifier)
    ) {
        ProcessTextField(
            value = contactInfo.firstName,
            onValueChange = { onContactInfoChange(contactInfo.copy(firstName = it)) },
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.first_name),
            placeholder = stringResource(R.string.first_name_place_holder),
        )
        Spacer(Modifier.height(16.dp))
        ProcessTextField(
            value = contactInfo.lastName,
            onValueChange = { onContactInfoChange(contactInfo.copy(lastName = it)) },
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.last_name),
            placeholder = stringResource(R.string.last_name_place_holder),
        )
        Spacer(Modifier.height(16.dp))
        // PhoneNumberVisualTransformation only changes what is shown; phoneNumber keeps the text
        // exactly as typed.
        ProcessTextField(
            value = contactInfo.phoneNumber,
            onValueChange = { onContactInfoChange(contactInfo.copy(phoneNumber = it)) },
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.phone_number),
            placeholder = stringResource(R.string.phone_number_place_holder),
            visualTransformation = PhoneNumberVisualTransformation(),
        )
    }
}

@Preview
@Composable
private fun SampleProcessContactInfoField() {
    // AppTheme wraps the preview so LocalTheme.current has theme values to read.
    AppTheme {
        ProcessContactInfoField(
            contactInfo = ContactInfo(firstName = "", lastName = "", phoneNumber = ""),
            onContactInfoChange = {},
        )
    }
}
