/*
 * Success and failure callbacks, each delivering its result as one String.
 */
package com.syvonia.branedor.common.interf;

public interface IGetData {

    public void getSuccessData(String map);

    public void getFailureData(String map);
}
