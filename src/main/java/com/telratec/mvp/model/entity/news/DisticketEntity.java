package com.telratec.mvp.model.entity.news;

/**
 * 领取优惠券的结果；详情页只判断是否为空
 */
public class DisticketEntity {
}
