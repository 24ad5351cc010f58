/*
 * Opens an order detail web page, building the path from intent extras. When a last name is
 * present with the order key, both values are URL-encoded into the query. Without a last name, the
 * key is uppercased and the store contract type chooses between two parameter forms. If there is
 * no order key, no web path is set.
 */
package com.cyvalia.uh2;

import android.net.Uri;
import android.os.Bundle;

import com.cyvalia.uh2.models.customer.ContractTypeCodeEnum;

public class OrdersWebViewActivity extends WebActivity {
    public static final String ORDER_KEY = "ORDER_KEY";
    public static final String ORDER_TYPE_ID = "ORDER_TYPE_ID";
    public static final String LAST_NAME = "LAST_NAME";

    private String mOrderKey;
    /**
     * Stays UNKNOWN when ORDER_TYPE_ID is absent, which leads to the mh form below unless UNKNOWN
     * and STORE share a value.
     */
    private int mOrderTypeId = ContractTypeCodeEnum.UNKNOWN.value();
    private String mLastName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();

        if(containsExtraKey(ORDER_KEY)) {
            mOrderKey = extras.getString(ORDER_KEY);
        }

        if(containsExtraKey(ORDER_TYPE_ID)) {
            mOrderTypeId = extras.getInt(ORDER_TYPE_ID);
        }

        if(containsExtraKey(LAST_NAME)) {
            mLastName = extras.getString(LAST_NAME);
        }

        if (mOrderKey != null && mLastName != null) {
            String subsequentPath =
                    "Orders/OrderDetail.aspx?hitch=" + Uri.encode(mOrderKey) + "&ln=" + Uri.encode(mLastName);
            initWebFragmentWithPath(subsequentPath);
        } else if (mOrderKey != null) {
          // Store orders pass the same uppercased key in both mss and msp; for example, key ab12
          // gives mss=AB12&msp=AB12, and any other type gives mh=AB12.
          if (mOrderTypeId == ContractTypeCodeEnum.STORE.value()){
              String subsequentPath =
                      "Orders/OrderDetail.aspx?mss=" + mOrderKey.toUpperCase() + "&msp=" + mOrderKey.toUpperCase();
              initWebFragmentWithPath(subsequentPath);
          } else {
              String subsequentPath =
                      "Orders/OrderDetail.aspx?mh=" + mOrderKey.toUpperCase();
              initWebFragmentWithPath(subsequentPath);
          }
        }
    }
}
