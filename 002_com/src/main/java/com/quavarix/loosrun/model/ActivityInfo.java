package com.quavarix.loosrun.model;

/**
 * 活动中心的一项活动(活动中心页以CarouselItem保存各项, 此类只作列表类型)
 */
public class ActivityInfo {
}
