package com.cyvalia.uh2.models.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Card terminal that read the card; a phone payment sends none.
 */
public class PaymentTerminalDevice {




}
