/*
 * Carries one order record as plain mutable state: order identifiers and type, buyer and branch
 * ids, amounts as float, status and payment values as strings, boolean state flags, timestamps as
 * text and point figures as int. Each field is private and reached only through a getter and
 * setter that return or assign it unchanged, with no validation, and no field is updated from
 * another. Unset fields keep Java defaults: 0 for numbers, false for flags and null for strings.
 */
package com.privolix.jct.date.jsonentity;

public class PurchasesubmitEntity {

    private int id;
    /**
     * The order number is text rather than an int, so it is compared with equals rather than ==.
     * It is kept separately from the int id.
     */
    private String order_sn;
    private String order_type;
    private String channel;
    /**
     * customer_id, branch_id and cancel_id read 0 when the data did not set them, the same as a
     * literal 0.
     */
    private int customer_id;
    /**
     * total_num and total_weight are ints, so fractional weights cannot be held. The class holds
     * no item list, so neither value is recomputed here.
     */
    private int total_num;
    private int total_weight;
    /**
     * currency is free text and is not tied to the float amounts below; nothing here converts
     * between currencies.
     */
    private String currency;
    /**
     * The amount fields are stored independently. For example, setting discount_amount to 5 on an
     * order with amount 100 leaves actual_amount unchanged, so any sum, such as amount minus
     * discount plus express, must be worked out and set by the caller.
     */
    private float amount;
    private float before_amount;
    private float actual_amount;
    private float amount_paid;
    private float amount_refunded;
    private float express_amount;
    private float discount_amount;
    /**
     * paid and refunded are kept apart from pay_status, refund_status and amount_paid. Setting one
     * does not update the others, so they can disagree if only some are set.
     */
    private boolean paid;
    private boolean refunded;
    private boolean is_shipment;
    private boolean is_cod;
    private boolean invoiced;
    /**
     * invoiced, modified, safeguarded and returnable are plain flags whose setters have no side
     * effects, and each defaults to false.
     */
    private boolean modified;
    private boolean safeguarded;
    private boolean returnable;
    private String subject;
    private String body;
    private String pay_type;
    private int branch_id;
    /**
     * Stored as the given text; no address format is checked.
     */
    private String client_ip;
    /**
     * flag is a bare int with no named values defined here.
     */
    private int flag;
    private String memo;
    private String buyer_memo;
    /**
     * cancel_reason is a separate string, and setting cancel_id does not fill it in.
     */
    private int cancel_id;
    private String cancel_reason;
    /**
     * status, pay_status and refund_status are strings, not enums, so any text is accepted, and
     * comparisons must be case-sensitive equals checks on the exact values the caller expects.
     */
    private String status;
    private String pay_status;
    private String refund_status;
    /**
     * The timestamp fields from here on are raw strings, null until set. Nothing parses them, so
     * checking whether an order has expired means parsing expire_at first.
     */
    private String expire_at;
    private String paid_at;
    private String shipped_at;
    private String signed_at;
    private String refunded_at;
    private String finished_at;
    private String created_at;
    private String updated_at;
    private String platform_source;
    private String shipment_method;
    /**
     * point_exchange_money and used_points are ints held independently, and no rate here converts
     * points to money.
     */
    private int point_exchange_money;
    private int used_points;
    /**
     * is_distribution and is_confirmed default to false, so an order whose data left them out
     * reads as neither distribution nor confirmed.
     */
    private boolean is_distribution;
    private boolean is_confirmed;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public int getTotal_weight() {
        return total_weight;
    }

    public void setTotal_weight(int total_weight) {
        this.total_weight = total_weight;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public float getBefore_amount() {
        return before_amount;
    }

    public void setBefore_amount(float before_amount) {
        this.before_amount = before_amount;
    }

    public float getActual_amount() {
        return actual_amount;
    }

    public void setActual_amount(float actual_amount) {
        this.actual_amount = actual_amount;
    }

    public float getAmount_paid() {
        return amount_paid;
    }

    public void setAmount_paid(float amount_paid) {
        this.amount_paid = amount_paid;
    }

    public float getAmount_refunded() {
        return amount_refunded;
    }

    public void setAmount_refunded(float amount_refunded) {
        this.amount_refunded = amount_refunded;
    }

    public float getExpress_amount() {
        return express_amount;
    }

    public void setExpress_amount(float express_amount) {
        this.express_amount = express_amount;
    }

    public float getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(float discount_amount) {
        this.discount_amount = discount_amount;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public boolean isRefunded() {
        return refunded;
    }

    public void setRefunded(boolean refunded) {
        this.refunded = refunded;
    }

    /**
     * Getters for is_-prefixed boolean fields add another is, giving names such as isIs_shipment,
     * so renaming a field means renaming its getter and setter together.
     */
    public boolean isIs_shipment() {
        return is_shipment;
    }

    public void setIs_shipment(boolean is_shipment) {
        this.is_shipment = is_shipment;
    }

    public boolean isIs_cod() {
        return is_cod;
    }

    public void setIs_cod(boolean is_cod) {
        this.is_cod = is_cod;
    }

    public boolean isInvoiced() {
        return invoiced;
    }

    public void setInvoiced(boolean invoiced) {
        this.invoiced = invoiced;
    }

    public boolean isModified() {
        return modified;
    }

    public void setModified(boolean modified) {
        this.modified = modified;
    }

    public boolean isSafeguarded() {
        return safeguarded;
    }

    public void setSafeguarded(boolean safeguarded) {
        this.safeguarded = safeguarded;
    }

    public boolean isReturnable() {
        return returnable;
    }

    public void setReturnable(boolean returnable) {
        this.returnable = returnable;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public int getBranch_id() {
        return branch_id;
    }

    public void setBranch_id(int branch_id) {
        this.branch_id = branch_id;
    }

    public String getClient_ip() {
        return client_ip;
    }

    public void setClient_ip(String client_ip) {
        this.client_ip = client_ip;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getBuyer_memo() {
        return buyer_memo;
    }

    public void setBuyer_memo(String buyer_memo) {
        this.buyer_memo = buyer_memo;
    }

    public int getCancel_id() {
        return cancel_id;
    }

    public void setCancel_id(int cancel_id) {
        this.cancel_id = cancel_id;
    }

    public String getCancel_reason() {
        return cancel_reason;
    }

    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(String refund_status) {
        this.refund_status = refund_status;
    }

    public String getExpire_at() {
        return expire_at;
    }

    public void setExpire_at(String expire_at) {
        this.expire_at = expire_at;
    }

    public String getPaid_at() {
        return paid_at;
    }

    public void setPaid_at(String paid_at) {
        this.paid_at = paid_at;
    }

    public String getShipped_at() {
        return shipped_at;
    }

    public void setShipped_at(String shipped_at) {
        this.shipped_at = shipped_at;
    }

    public String getSigned_at() {
        return signed_at;
    }

    public void setSigned_at(String signed_at) {
        this.signed_at = signed_at;
    }

    public String getRefunded_at() {
        return refunded_at;
    }

    public void setRefunded_at(String refunded_at) {
        this.refunded_at = refunded_at;
    }

    public String getFinished_at() {
        return finished_at;
    }

    public void setFinished_at(String finished_at) {
        this.finished_at = finished_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getPlatform_source() {
        return platform_source;
    }

    public void setPlatform_source(String platform_source) {
        this.platform_source = platform_source;
    }

    public String getShipment_method() {
        return shipment_method;
    }

    public void setShipment_method(String shipment_method) {
        this.shipment_method = shipment_method;
    }

    public int getPoint_exchange_money() {
        return point_exchange_money;
    }

    public void setPoint_exchange_money(int point_exchange_money) {
        this.point_exchange_money = point_exchange_money;
    }

    public int getUsed_points() {
        return used_points;
    }

    public void setUsed_points(int used_points) {
        this.used_points = used_points;
    }

    public boolean isIs_distribution() {
        return is_distribution;
    }

    public void setIs_distribution(boolean is_distribution) {
        this.is_distribution = is_distribution;
    }

    public boolean isIs_confirmed() {
        return is_confirmed;
    }

    public void setIs_confirmed(boolean is_confirmed) {
        this.is_confirmed = is_confirmed;
    }
}
