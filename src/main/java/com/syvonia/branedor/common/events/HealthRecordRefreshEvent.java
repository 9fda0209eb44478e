package com.syvonia.branedor.common.events;

// 刷新页面
public class HealthRecordRefreshEvent {

}
