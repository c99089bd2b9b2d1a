// Stand-in for Baidu's OCR service (com.baidu.ocr.sdk), which is not here: the fields read from an
// ID card; every one is there (empty when the card does not carry it).
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private final Word name, gender, ethnic, birthday, address, idNumber, issueAuthority, signDate, expiryDate;

    public IDCardResult(Word name, Word gender, Word ethnic, Word birthday, Word address, Word idNumber,
                        Word issueAuthority, Word signDate, Word expiryDate) {
        this.name = name;
        this.gender = gender;
        this.ethnic = ethnic;
        this.birthday = birthday;
        this.address = address;
        this.idNumber = idNumber;
        this.issueAuthority = issueAuthority;
        this.signDate = signDate;
        this.expiryDate = expiryDate;
    }

    public Word getName() {
        return name;
    }

    public Word getGender() {
        return gender;
    }

    public Word getEthnic() {
        return ethnic;
    }

    public Word getBirthday() {
        return birthday;
    }

    public Word getAddress() {
        return address;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getIssueAuthority() {
        return issueAuthority;
    }

    public Word getSignDate() {
        return signDate;
    }

    public Word getExpiryDate() {
        return expiryDate;
    }
}
