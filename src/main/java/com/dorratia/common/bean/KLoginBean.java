/*
 * Holds one user's profile, balances, VIP markers, free-use counters and session token as a
 * mutable bean. Most fields start with an empty string, "0" or 0, so their getters return a value
 * even when a source omits them. userCode, country, language, giveDimond and anchorIncome have no
 * default and may be null. Two getter/setter pairs (getNickName/setNickName and getNick/setNick)
 * read and write the same nickName field.
 */
package com.dorratia.common.bean;

public class KLoginBean {

    private String gender = "";
    private String headFileName = "";
    private Long id = 0L;
    /**
     * diamond is a number, while diamondTotal below is kept as text with a "0" default; the two
     * are separate fields and neither is derived from the other.
     */
    private Integer diamond = 0;
    private Integer followNum = 0;
    private Integer fansNum = 0;
    private String level = "";
    private String diamondTotal = "0";
    private String lastIp = "";
    private String nickName = "";
    private String phone = "";
    private String role = "";
    private String status = "";
    private String token = "";
    private String userCode;
    private String username = "";
    /**
     * The user category defaults to "A" rather than empty.
     */
    private String userCategory = "A";
    private String vipFlag = "";
    private String vipExpireFlag = "";
    private String vipExpireDay = "";
    /**
     * The free* counters and the initial* counters below are independent fields; nothing in this
     * class copies one into the other.
     */
    private Integer firstRecharge = 0;
    private Integer freeRandomMatch = 0;
    private Integer freeVideoCall = 0;
    private Integer freeVideoPlay = 0;
    private Integer initialFreeVideoCall = 0;
    private Integer initialFreeRandomMatch = 0;
    private Integer initialFreeVideoPlay = 0;
    /**
     * The default is the literal pattern text, not a real date, so a caller reading it must tell
     * this placeholder apart from a stored birthday.
     */
    private String birthday = "mm/dd/yyyy";
    private String height = "";
    private String weight = "";
    private String roomTitle = "";
    private String email= "";
    private String country;
    private String language;
    private String giveDimond;

    public String getAnchorIncome() {
        return anchorIncome;
    }

    public void setAnchorIncome(String anchorIncome) {
        this.anchorIncome = anchorIncome;
    }

    /**
     * Declared after its accessors; it has no default, so getAnchorIncome returns null until it is
     * set.
     */
    private String anchorIncome;


    public String getGiveDimond() {
        return giveDimond;
    }

    public void setGiveDimond(String giveDimond) {
        this.giveDimond = giveDimond;
    }

    // 判断用户是否是女性
    public Boolean isWoMan() {
        // Returns true only when gender is exactly "1". Putting the literal first means a null
        // gender gives false instead of throwing.
        return "1".equals(gender);
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }


    public Boolean isPayingUser() {
        // Returns true without reading any field, so the result never depends on the recharge or
        // VIP values.
        return true;
    }


    public Integer getFreeVideoPlay() {
        return freeVideoPlay;
    }

    public void setFreeVideoPlay(Integer freeVideoPlay) {
        this.freeVideoPlay = freeVideoPlay;
    }

    public Integer getInitialFreeVideoCall() {
        return initialFreeVideoCall;
    }

    public void setInitialFreeVideoCall(Integer initialFreeVideoCall) {
        this.initialFreeVideoCall = initialFreeVideoCall;
    }

    public Integer getInitialFreeRandomMatch() {
        return initialFreeRandomMatch;
    }

    public void setInitialFreeRandomMatch(Integer initialFreeRandomMatch) {
        this.initialFreeRandomMatch = initialFreeRandomMatch;
    }

    public Integer getInitialFreeVideoPlay() {
        return initialFreeVideoPlay;
    }

    public void setInitialFreeVideoPlay(Integer initialFreeVideoPlay) {
        this.initialFreeVideoPlay = initialFreeVideoPlay;
    }

    public String getVipExpireDay() {
        return vipExpireDay;
    }

    public void setVipExpireDay(String vipExpireDay) {
        this.vipExpireDay = vipExpireDay;
    }

    public String getVipExpireFlag() {
        return vipExpireFlag;
    }

    public void setVipExpireFlag(String vipExpireFlag) {
        this.vipExpireFlag = vipExpireFlag;
    }

    public String getVipFlag() {
        return vipFlag;
    }

    public void setVipFlag(String vipFlag) {
        this.vipFlag = vipFlag;
    }

    public String getUserCategory() {
        return userCategory;
    }

    public void setUserCategory(String userCategory) {
        this.userCategory = userCategory;
    }

    public String getDiamondTotal() {
        return diamondTotal;
    }

    public void setDiamondTotal(String diamondTotal) {
        this.diamondTotal = diamondTotal;
    }

    public Integer getFirstRecharge() {
        return firstRecharge;
    }

    public void setFirstRecharge(Integer firstRecharge) {
        this.firstRecharge = firstRecharge;
    }

    public Integer getFreeRandomMatch() {
        return freeRandomMatch;
    }

    public void setFreeRandomMatch(Integer freeRandomMatch) {
        this.freeRandomMatch = freeRandomMatch;
    }

    public Integer getFreeVideoCall() {
        return freeVideoCall;
    }

    public void setFreeVideoCall(Integer freeVideoCall) {
        this.freeVideoCall = freeVideoCall;
    }

    public Integer getCardQuantity() {
        return cardQuantity;
    }

    public void setCardQuantity(Integer cardQuantity) {
        this.cardQuantity = cardQuantity;
    }

    /**
     * cardQuantity and firstFlag are declared here, among the methods, but still get their 0 and
     * "" defaults when the object is created.
     */
    private Integer cardQuantity = 0;

    private String firstFlag = "";

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDiamond(Integer diamond){
        this.diamond = diamond;
    }

    public Integer getDiamond(){
        return diamond;
    }

    public void setFansNum(Integer fansNum){
        this.fansNum = fansNum;
    }

    public Integer getFansNum(){
        return fansNum;
    }



    public void setFollowNum(Integer followNum){
        this.followNum = followNum;
    }

    public Integer getFollowNum(){
        return followNum;
    }

    public String getFirstFlag(){
        return firstFlag;
    }

    public void setFirstFlag(String firstFlag){
        this.firstFlag = firstFlag;
    }

    public String getGender(){
        return gender;
    }

    public void setGender(String gender){
        this.gender = gender;
    }

    public String getHeadFileName(){
        return headFileName;
    }

    public void setHeadFileName(String headFileName){
        this.headFileName = headFileName;
    }

    public Long getId(){
        return id;
    }

    public void setId(Long id){
        this.id = id;
    }

    public String getLastIp(){
        return lastIp;
    }

    public void setLastIp(String lastIp){
        this.lastIp = lastIp;
    }

    public String getLevel(){
        return level;
    }

    public void setLevel(String level){
        this.level = level;
    }

    /**
     * Alias of getNickName; both return the same nickName field.
     */
    public String getNick(){
        return nickName;
    }

    /**
     * Writes the same nickName field as setNickName, so whichever setter runs last decides the
     * value.
     */
    public void setNick(String nickName){
        this.nickName = nickName;
    }

    public String getPhone(){
        return phone;
    }

    public void setPhone(String phone){
        this.phone = phone;
    }

    public String getRole(){
        return role;
    }

    public void setRole(String role){
        this.role = role;
    }

    public String getStatus(){
        return status;
    }

    public void setStatus(String status){
        this.status = status;
    }

    public String getToken(){
        return token;
    }

    public void setToken(String token){
        this.token = token;
    }

    public String getUserCode(){
        return userCode;
    }

    public void setUserCode(String userCode){
        this.userCode = userCode;
    }

    public String getUsername(){
        return username;
    }

    public void setUsername(String username){
        this.username = username;
    }


}
