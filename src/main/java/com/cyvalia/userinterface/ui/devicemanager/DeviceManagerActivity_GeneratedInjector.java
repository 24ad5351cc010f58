/*
 * Hilt component hook that fills the injected members of a DeviceManagerActivity.
 */
package com.cyvalia.userinterface.ui.devicemanager;

public interface DeviceManagerActivity_GeneratedInjector {
  void injectDeviceManagerActivity(DeviceManagerActivity deviceManagerActivity);
}
