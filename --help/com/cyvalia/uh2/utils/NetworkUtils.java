package com.cyvalia.uh2.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import com.cyvalia.uh2.MyApplication;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class NetworkUtils
{
    public final static String PHONY_IP = "IpAddress";

    public static boolean setError(Throwable e, Context context, View rootView)
    {
        // True only for UnknownHostException, subclasses included; every other throwable gives
        // false.
        boolean isNetworkException= e instanceof UnknownHostException;

        return isNetworkException;
    }

    /**
     * @return the Wi-Fi IP address of this device
     */
    public static String getDeviceIPAddress() throws UnknownHostException
    {
        WifiManager wifiMgr = (WifiManager)
                MyApplication.getAppContext().getSystemService(Context.WIFI_SERVICE);
        final int ipAddress = wifiMgr.getConnectionInfo().getIpAddress();

        // Convert little-endian to big-endian
        byte[] ipAddressByteArray = BigInteger.valueOf(ipAddress).toByteArray();
        // getIpAddress holds the octets in reverse order. For example, 0x0100A8C0 gives bytes 01
        // 00 A8 C0, which reversed read as 192.168.0.1.
        for (int i = 0; i < ipAddressByteArray.length / 2; i++) {
            byte tmp = ipAddressByteArray[i];
            ipAddressByteArray[i] = ipAddressByteArray[ipAddressByteArray.length - 1 - i];
            ipAddressByteArray[ipAddressByteArray.length - 1 - i] = tmp;
        }

        // getByAddress throws UnknownHostException unless the array is 4 or 16 bytes long.
        InetAddress myAddr = InetAddress.getByAddress(ipAddressByteArray);

        return myAddr.getHostAddress();
    }

    public static String getDeviceIPAddress(String defaultIPValue) {
        String ip;
        try
        {
            ip = getDeviceIPAddress();
        } catch (UnknownHostException e) {
            // Any UnknownHostException from the lookup returns the caller's default instead.
            ip = defaultIPValue;
        }
        return ip;
    }

    public static boolean isOnWifi(Context context) {
        ConnectivityManager manager = (ConnectivityManager) MyApplication.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();

        // False when there is no active network at all.
        return (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI);
    }

    public static boolean isConnectedOrConnecting() {
        ConnectivityManager connMgr = (ConnectivityManager)
                MyApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

}
