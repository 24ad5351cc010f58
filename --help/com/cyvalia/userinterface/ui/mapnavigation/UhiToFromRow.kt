package com.cyvalia.userinterface.ui.mapnavigation

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.TripOrigin
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvalia.userinterface.common.R

@Composable
private fun DestinationTextField(color: Color, text:String, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area is part of the touch target. A single
    // line with ellipsis keeps both fields the same height for any address length.
    BasicText(text = text,
        modifier = Modifier.fillMaxWidth()
            .border(width = 1.dp, color = color, shape = RoundedCornerShape(8.dp))
            .clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        style = MaterialTheme.typography.titleMedium
            .copy(fontSize = 18.sp, fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1)
}

@Preview
@Composable
fun SampleUhiToFromRow() {
   MaterialTheme {
       UhiToFromRow(
           modifier = Modifier,
           fromAddress = "From address",
           toAddress = "To address",
           onIntent = {}
       )
   }
}

@Composable
private fun ToFromIconsColum(color: Color){
    // Fills the row height and centres the icons with 6dp gaps, so the dots sit between the origin
    // and destination markers.
    Column(
        modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
    ){
        Icon(
            imageVector = Icons.Filled.TripOrigin,
            contentDescription = stringResource(R.string.from_address),
            modifier = Modifier.size(16.dp),
            tint = color
        )
        Icon(
            imageVector = Icons.Filled.MoreVert,
            contentDescription = stringResource(R.string.dots),
            modifier = Modifier.size(18.dp),
            tint  = color
        )
        // This marker ignores the passed colour and always uses the theme primary.
        Icon(
            imageVector = Icons.Outlined.LocationOn,
            contentDescription = stringResource(R.string.to_address),
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.colorScheme.primary
        )
    }
}

/**
 * fromColor tints the origin and dots icons; toColor outlines both address fields.
 */
@Composable
fun UhiToFromRow(modifier: Modifier,
                 fromColor: Color = Color(0xFF747474),
                 toColor: Color = Color(0xFF9D9D9D),
                 fromAddress: String,
                 toAddress: String, onIntent: (UhiToFromIntent) -> Unit
) {
    // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, so the icon
    // column's fillMaxHeight matches the two text fields instead of taking all available height.
    Row(modifier = modifier.height(IntrinsicSize.Min), verticalAlignment = Alignment.CenterVertically) {
        ToFromIconsColum(fromColor)
        Spacer(Modifier.size(4.dp))
        Column{
            Spacer(Modifier.size(4.dp))
            // BasicText is read-only, so the click sends back the address this row was composed
            // with.
            DestinationTextField(color = toColor, fromAddress, onClick = {
                onIntent(UhiToFromIntent.OnFromAddressClick(address = fromAddress))
            })
            Spacer(Modifier.size(8.dp))
            DestinationTextField(color = toColor, toAddress, onClick = {
                onIntent(UhiToFromIntent.OnToAddressClick(address = toAddress))
            })
        }
    }
}
