package com.privolix.jct.date.entity;

/**
 * Body of the password login; no caller builds it.
 */
public class UserEntity {
}
