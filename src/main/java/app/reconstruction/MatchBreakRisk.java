/*
 * Three risk levels, from Low to High, that PoseCoverageAnalyzer assigns based on registration
 * coverage.
 */
package app.reconstruction;

// 匹配断开风险等级。
public enum MatchBreakRisk {
    Low,
    Medium,
    High
}
