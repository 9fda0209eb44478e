/*
 * Update callbacks that report the check result, download progress as an int, completion and
 * cancellation.
 */
package com.syvonia.branedor.common.interf;

public interface IUpdateCallback {

  void checkUpdateCompleted(Boolean hasUpdate, CharSequence updateInfo);

  void downloadCompleted(Boolean sucess, CharSequence downloadInfo);

  void downloadCanceled();

  void downloadProgressChanged(int progress);

}
