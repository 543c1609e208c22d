// Stand-in for the ML Kit logging info builder (invented name app.core.ReleaseInfoBuilder) that
// ReleaseInfo copies: its settable fields, all unset (null) at first.
package app.core;

public final class ReleaseInfoBuilder {
    public String primaryText;
    public String secondaryText;
    public String detailText;
    public String extraText;
    public Object vertex;
    public String noteText;
    public Boolean firstFlag;
    public Boolean secondFlag;
    public Boolean thirdFlag;
    public Integer firstCount;
    public Integer secondCount;
}
