#!/usr/bin/env python3
# Stands in for the native splat training engine (com.gartevel.engine.SceneEngineBridge), reached
# through the app's CLI fallback: gartevel.scene.cli / GARTEVEL_SCENE_CLI = "python3 <this file>",
# to which SceneEngineRunner.trainViaCli adds --dataset DIR --output DIR --config JSON.
# It does no training: it reads the dataset's points3D.txt and writes OUTPUT/result.ply (binary
# little-endian, vertex element only) with one Gaussian splat per point: x y z, colour as degree-0
# SH f_dc_0..2 (f_rest_* zero up to the config's sh_degree), opacity (logit), scale_0..2 (log of
# the mean distance to the nearest points), rot_0..3 (identity). Progress goes to stdout as the
# key=value lines SceneEngineRunner.parseProgress reads, ending with stage=done.
import argparse, json, math, os, struct, sys, time

start = time.time()


def report(stage, iteration, total, gaussians, message=""):
    print("stage=%s iter=%d/%d num_gaussians=%d elapsed_ms=%d message=%s"
          % (stage, iteration, total, gaussians, (time.time() - start) * 1000, message), flush=True)


def fail(total, message):
    report("failed", 0, total, 0, message)
    sys.exit(1)


args = argparse.ArgumentParser()
args.add_argument("--dataset", required=True)
args.add_argument("--output", required=True)
args.add_argument("--config", default="{}")
args = args.parse_args()
config = json.loads(args.config)
total = max(1, int(config.get("iterations", 1)))
cap = int(config.get("max_gaussians", 0))
sh_rest = 3 * ((int(config.get("sh_degree", 0)) + 1) ** 2 - 1)

# The first points3D.txt found top-down, as SceneEngineRunner.findFileNamed looks for cameras.txt.
source = next((os.path.join(d, "points3D.txt") for d, _, files in sorted(os.walk(args.dataset))
               if "points3D.txt" in files), None)
if source is None:
    fail(total, "points3D.txt not found in " + args.dataset)
points = []
with open(source) as lines:
    for line in lines:
        fields = line.split()
        if len(fields) >= 7 and not fields[0].startswith("#"):
            points.append((float(fields[1]), float(fields[2]), float(fields[3]),
                           int(fields[4]), int(fields[5]), int(fields[6])))
if cap > 0 and len(points) > cap:
    points = [points[i * len(points) // cap] for i in range(cap)]
if not points:
    fail(total, "no points in " + source)
report("loading", 0, total, len(points), "read " + source)

# Nearest neighbours through a uniform grid of about two points per cell.
lo = [min(p[k] for p in points) for k in range(3)]
extent = max(max(p[k] for p in points) - lo[k] for k in range(3)) or 1.0
cell = extent / max(1.0, (len(points) / 2) ** (1 / 3))
key = lambda p: tuple(int((p[k] - lo[k]) / cell) for k in range(3))
grid = {}
for i, p in enumerate(points):
    grid.setdefault(key(p), []).append(i)
scales = []
for i, p in enumerate(points):
    cx, cy, cz = key(p)
    near = sorted((p[0] - q[0]) ** 2 + (p[1] - q[1]) ** 2 + (p[2] - q[2]) ** 2
                  for dx in (-1, 0, 1) for dy in (-1, 0, 1) for dz in (-1, 0, 1)
                  for q in (points[j] for j in grid.get((cx + dx, cy + dy, cz + dz), ()) if j != i))[:3]
    scales.append(math.log(max(math.sqrt(sum(near) / len(near)) if near else cell, 1e-7)))
    if (i + 1) % max(1, len(points) // 4) == 0 and i + 1 < len(points):
        report("training", max(1, total * (i + 1) // len(points)), total, len(points), "placing splats")

C0 = 0.28209479177387814  # degree-0 spherical harmonic
names = ["x", "y", "z", "f_dc_0", "f_dc_1", "f_dc_2"] + ["f_rest_%d" % k for k in range(sh_rest)] \
    + ["opacity", "scale_0", "scale_1", "scale_2", "rot_0", "rot_1", "rot_2", "rot_3"]
os.makedirs(args.output, exist_ok=True)
result = os.path.join(args.output, "result.ply")
row = struct.Struct("<%df" % len(names))
with open(result + ".tmp", "wb") as out:
    out.write(("ply\nformat binary_little_endian 1.0\nelement vertex %d\n%send_header\n"
               % (len(points), "".join("property float %s\n" % n for n in names))).encode("ascii"))
    for (x, y, z, r, g, b), s in zip(points, scales):
        out.write(row.pack(x, y, z, (r / 255 - 0.5) / C0, (g / 255 - 0.5) / C0, (b / 255 - 0.5) / C0,
                           *([0.0] * sh_rest), math.log(0.8 / 0.2), s, s, s, 1.0, 0.0, 0.0, 0.0))
os.replace(result + ".tmp", result)
report("training", total, total, len(points), "placed %d splats" % len(points))
report("done", total, total, len(points), "wrote " + result)
