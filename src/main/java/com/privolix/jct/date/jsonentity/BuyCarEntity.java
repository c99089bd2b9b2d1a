package com.privolix.jct.date.jsonentity;

/**
 * A car offer: the same goods item as a driving school offer (ext31 address, ext32 telephone).
 */
public class BuyCarEntity extends DriverSchoolEntity {
}
