package com.datasdk.entity;

/**
 * Stand-in for the publishing SDK's game role (the SDK is not here): holds what its setters get.
 */
public class GameRoleInfo {
    private String serverID;
    private String serverName;
    private String gameRoleName;
    private String gameRoleLevel;
    private String gameRoleID;
    private String vipLevel;
    private String gameBalance;
    private String partyName;
    private String roleCreateTime;

    public void setServerID(String serverID) { this.serverID = serverID; }
    public String getServerID() { return serverID; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public void setGameRoleName(String gameRoleName) { this.gameRoleName = gameRoleName; }
    public String getGameRoleName() { return gameRoleName; }
    public void setGameRoleLevel(String gameRoleLevel) { this.gameRoleLevel = gameRoleLevel; }
    public void setGameRoleID(String gameRoleID) { this.gameRoleID = gameRoleID; }
    public String getGameRoleID() { return gameRoleID; }
    public void setVipLevel(String vipLevel) { this.vipLevel = vipLevel; }
    public void setGameBalance(String gameBalance) { this.gameBalance = gameBalance; }
    public void setPartyName(String partyName) { this.partyName = partyName; }
    public void setRoleCreateTime(String roleCreateTime) { this.roleCreateTime = roleCreateTime; }

    @Override
    public String toString() {
        return "GameRoleInfo{serverID=" + serverID + ", serverName=" + serverName + ", gameRoleName=" + gameRoleName
                + ", gameRoleLevel=" + gameRoleLevel + ", gameRoleID=" + gameRoleID + ", vipLevel=" + vipLevel
                + ", gameBalance=" + gameBalance + ", partyName=" + partyName + ", roleCreateTime=" + roleCreateTime + "}";
    }
}
