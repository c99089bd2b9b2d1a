/*
 * Read-only view of the member's current job, with the employer nested as a RecruitCompanyEntity.
 */
package com.privolix.jct.date.jsonentity;

/**
 * The member's current employment: name, avatar and employer.
 */
public class ByCustomerIdConfigEntity {
    private String real_name;
    private String avatar_url;
    private RecruitCompanyEntity enterprise;

    public String getReal_name() {
        return real_name;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    /**
     * Null when no employer object was filled in.
     */
    public RecruitCompanyEntity getEnterprise() {
        return enterprise;
    }
}
