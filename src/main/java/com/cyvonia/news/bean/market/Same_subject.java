package com.cyvonia.news.bean.market;

/** Bond of the same issuer in the related part of a bond's details. */
public class Same_subject {
}
